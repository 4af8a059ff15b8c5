/* Stand-in for the stark common library's permission helper, which no registry serves. */
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {
    /** The go-on button of the explain dialog: the permission request goes on. */
    public static void continueRequest(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest, View view) {
        shouldRequest.start(true);
    }
}
