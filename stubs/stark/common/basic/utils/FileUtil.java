/* Stand-in for the stark common library's file helper, which no registry serves. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** @return a path under the app's files folder, {@code <files><folder>/<time><ext>}, that no file holds yet */
    public static String generateFilePath(String folder, String ext) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + folder);
        long time = System.currentTimeMillis();
        while (new File(dir, time + ext).exists()) {
            time++;
        }
        return new File(dir, time + ext).getPath();
    }
}
