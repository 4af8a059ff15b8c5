package util;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * Bitmap reading and saving, handed on to utilcode's ImageUtils.
 */
public class BitmapHelper {

    public static Bitmap getBitmap(int drawableId) {
        return ImageUtils.getBitmap(drawableId);
    }

    /**
     * @return the saved file, or null when the album could not be written
     */
    public static File saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(bitmap, format);
    }

    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, path, format);
    }

    public static Bitmap viewToBitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
