package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * File listing and deleting, handed on to utilcode's FileUtils.
 */
public class FileHelper {

    /**
     * @return the files that pass the filter, an empty list when dir is no folder
     */
    public static List<File> listFilesInDirWithFilter(File dir, FileFilter filter, boolean recursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, recursive);
    }

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }
}
