/*
 * Drives the pixel-drawing screen through its buttons and checks each result by reading the grid's
 * cells back as an image. touchCell taps the centre of a cell and cell reads the centre of that
 * same cell in getDrawRetBitmap, so the two agree for a grid of perRow cells a row whatever the
 * view's and the image's sizes. gridLines counts the lines the view draws, which tells editing
 * from preview, and icons are checked by the drawable resource they were loaded from.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.pixeldraw.lib.view.PixelDrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.MosaicActivity;

import util.StoragePathHelper;

import xiaolele.chamgsha.yiqikan.R;

/**
 * Pixel drawing: grid sizes, pen and eraser, history, preview, colour and save.
 */
@RunWith(RobolectricTestRunner.class)
public class MosaicActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts its own screen with a grid in
     * its starting state.
     */
    private final MosaicActivity activity = AppTestSupport.start(MosaicActivity.class);
    private final PixelDrawView grid = activity.findViewById(R.id.pixelDrawView);

    /**
     * Presses and releases at the cell's centre, so the view's (int) (x / side) cannot round onto
     * a neighbour; at a width of 480 and 16 a row, side is 30 and cell (2, 3) is touched at (75,
     * 105).
     */
    private void touchCell(int perRow, int column, int row) {
        float side = (float) grid.getWidth() / perRow;
        AppTestSupport.stroke(grid, (column + 0.5f) * side, (row + 0.5f) * side, (column + 0.5f) * side, (row + 0.5f) * side);
    }

    /**
     * The image gives each cell 512 / perRow pixels a side, rounded down, so the centre is read
     * rather than an edge; at 24 a row the side is 21 and cell (23, 0) is read at (493, 10).
     */
    private int cell(int perRow, int column, int row) {
        Bitmap drawn = grid.getDrawRetBitmap();
        int side = drawn.getWidth() / perRow;
        return drawn.getPixel(column * side + side / 2, row * side + side / 2);
    }

    /** @return how many grid lines the grid draws */
    private int gridLines() {
        android.graphics.Canvas canvas = new android.graphics.Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        grid.draw(canvas);
        return shadowOf(canvas).getLinePaintHistoryCount();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridSizeReplacesTheGridWithEmptyCells() {
        // Painted first, so the empty cell (0, 0) read after each choice shows the grid was
        // replaced, even when 16 is chosen again.
        touchCell(16, 0, 0);
        int[] ids = {R.id.tvMosaicSpec16, R.id.tvMosaicSpec24, R.id.tvMosaicSpec32, R.id.tvMosaicSpec48,
                R.id.tvMosaicSpec64, R.id.tvMosaicSpec96, R.id.tvMosaicSpec128};
        int[] sizes = {16, 24, 32, 48, 64, 96, 128};
        for (int i = 0; i < ids.length; i++) {
            click(R.id.llMosaicSpec);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.llMosaicSpecView).getVisibility());
            click(ids[i]);
            assertEquals(View.GONE, activity.findViewById(R.id.llMosaicSpecView).getVisibility());
            assertEquals(sizes[i] + "x" + sizes[i], ((TextView) activity.findViewById(R.id.tvMosaicSpec)).getText().toString());
            assertEquals(Color.TRANSPARENT, cell(sizes[i], 0, 0));
            // The last column maps to the right cell at every size, and its left neighbour stays
            // empty.
            touchCell(sizes[i], sizes[i] - 1, 0);
            assertEquals(Color.BLACK, cell(sizes[i], sizes[i] - 1, 0));
            assertEquals(Color.TRANSPARENT, cell(sizes[i], sizes[i] - 2, 0));
        }
    }

    @Test
    public void penEraserUndoRedoAndClear() {
        // without history undo and redo do nothing
        click(R.id.ivMosaicLast);
        // PixelDrawView's undo and redo pop their deque without checking it, and ArrayDeque.pop
        // throws when empty, so these clicks need the screen to check the history first.
        click(R.id.ivMosaicNext);
        touchCell(16, 2, 3);
        assertEquals(Color.BLACK, cell(16, 2, 3));

        click(R.id.ivMosaicEraser);
        assertEquals(R.drawable.axpc, resId(activity.findViewById(R.id.ivMosaicEraser)));
        assertEquals(R.drawable.ahb2, resId(activity.findViewById(R.id.ivMosaicBrush)));
        touchCell(16, 2, 3);
        assertEquals(Color.TRANSPARENT, cell(16, 2, 3));
        // History is now paint then erase: undo brings back black, redo empties the cell again,
        // and a second redo has nothing left to replay.
        click(R.id.ivMosaicLast);
        assertEquals(Color.BLACK, cell(16, 2, 3));
        click(R.id.ivMosaicNext);
        assertEquals(Color.TRANSPARENT, cell(16, 2, 3));
        click(R.id.ivMosaicNext);
        assertEquals(Color.TRANSPARENT, cell(16, 2, 3));

        click(R.id.ivMosaicBrush);
        assertEquals(R.drawable.ahb, resId(activity.findViewById(R.id.ivMosaicBrush)));
        assertEquals(R.drawable.axpw, resId(activity.findViewById(R.id.ivMosaicEraser)));
        touchCell(16, 5, 5);
        // Clear is its own undo step, so one undo restores the cell painted just before it.
        click(R.id.ivMosaicClear);
        assertEquals(Color.TRANSPARENT, cell(16, 5, 5));
        click(R.id.ivMosaicLast);
        assertEquals(Color.BLACK, cell(16, 5, 5));
    }

    @Test
    public void previewTogglesAndColourDialogSetsPenAndSwatch() {
        // With 16 cells a row and 16 rows the view draws 17 vertical and 17 horizontal lines, 34
        // in all; in preview it draws none.
        assertEquals(34, gridLines());
        click(R.id.ivMosaicPreview);
        assertEquals(R.drawable.akj, resId(activity.findViewById(R.id.ivMosaicPreview)));
        assertEquals(0, gridLines());
        click(R.id.ivMosaicPreview);
        assertEquals(R.drawable.abxs, resId(activity.findViewById(R.id.ivMosaicPreview)));
        assertEquals(34, gridLines());

        click(R.id.rlMosaicColor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Position 7 is the eighth colour; once it is confirmed, both the swatch background and
        // the pen use it.
        AppTestSupport.tapItem(dialog.findViewById(R.id.rvColorList), 7);
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        assertFalse(dialog.isShowing());
        GradientDrawable swatch = (GradientDrawable) activity.findViewById(R.id.crMosaicColor).getBackground();
        assertEquals(Color.parseColor("#3858DC"), swatch.getColor().getDefaultColor());
        touchCell(16, 1, 1);
        assertEquals(Color.parseColor("#3858DC"), cell(16, 1, 1));
    }

    @Test
    public void saveWritesTheWorkAndReturnsToEditMode() {
        touchCell(16, 0, 0);
        // Preview is switched on before saving so the last checks show that saving turns it off
        // again.
        click(R.id.ivMosaicPreview);
        click(R.id.ivMosaicSave);
        // Waits for the success toast so the folder is read only after the screen reports the
        // save.
        AppTestSupport.idleUntil(() -> ShadowToast.showedCustomToast(activity.getString(R.string.save_suc), android.R.id.message));
        File[] works = new File(StoragePathHelper.getAppFilesPath() + "/myMosaic").listFiles();
        // A count of one holds only if the folder starts empty in each test.
        assertEquals(1, works.length);
        assertTrue(works[0].getName().endsWith(".png") && works[0].length() > 0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath(),
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri().getPath());
        assertEquals(R.drawable.abxs, resId(activity.findViewById(R.id.ivMosaicPreview)));
        assertEquals(34, gridLines());
    }
}
