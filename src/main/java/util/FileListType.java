/*
 * Accepts only regular files whose name ends in .png, in any letter case.
 */
package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Passes the saved PNG images.
 */
public class FileListType implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase().endsWith(".png");
    }
}
