package util;

import com.blankj.utilcode.util.PathUtils;

/**
 * Folders the app keeps its files in.
 */
public class StoragePathHelper {

    /**
     * @return the app's own files folder, /data/data/&lt;package&gt;/files
     */
    public static String getAppFilesPath() {
        return PathUtils.getInternalAppFilesPath();
    }
}
