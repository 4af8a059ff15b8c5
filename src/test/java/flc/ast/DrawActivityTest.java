/*
 * Drives DrawActivity through its buttons and bars, then checks the result by redrawing the
 * drawing view into a Robolectric canvas and reading the paths and paints it recorded. Strokes are
 * real touch sequences, so the paint of the newest path shows the current tool, width and colour.
 * The tests cover undo, redo and clear, separate brush and eraser widths and their bounds, the
 * colour dialog, shapes and backgrounds, and saving a PNG to the album.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.DrawActivity;

import xiaolele.chamgsha.yiqikan.R;

/**
 * Free drawing: strokes, brush and eraser widths, colour, shapes, backgrounds, history and save.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {
    private final DrawActivity activity = start();

    private static DrawActivity start() {
        // resImg is static and keeps its value between tests in one run, so it is zeroed before
        // each activity starts.
        DrawActivity.resImg = 0;
        return AppTestSupport.start(DrawActivity.class);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private SeekBar bar(int id) {
        return activity.findViewById(id);
    }

    /** @return what a view draws, as the canvas recorded it */
    private static ShadowCanvas drawn(View view) {
        // The canvas size does not matter, because the shadow records every path drawn, which the
        // tests count and inspect.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    /** Draws a stroke and gives the paint it was drawn with. */
    private Paint strokePaint() {
        View drawing = activity.findViewById(R.id.myDrawingView);
        // Down at 10,10, a move to 40,40, and up at 80,60.
        AppTestSupport.stroke(drawing, 10, 10, 40, 40, 80, 60);
        ShadowCanvas canvas = drawn(drawing);
        // The last recorded path is the newest stroke, so its paint belongs to the current tool.
        return canvas.getDrawnPathPaint(canvas.getPathPaintHistoryCount() - 1);
    }

    private static int resId(ImageView view) {
        // Tells which drawable resource an icon now shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void strokesWithUndoRedoAndClear() {
        View drawing = activity.findViewById(R.id.myDrawingView);
        // Undo and redo with nothing drawn leave the canvas empty.
        click(R.id.ivDrawLast);
        click(R.id.ivDrawNext);
        assertEquals(0, drawn(drawing).getPathPaintHistoryCount());
        Paint paint = strokePaint();
        assertEquals(Color.BLACK, paint.getColor());
        assertEquals(15f, paint.getStrokeWidth(), 0);
        assertNull(paint.getXfermode());
        click(R.id.ivDrawLast);
        assertEquals(0, drawn(drawing).getPathPaintHistoryCount());
        click(R.id.ivDrawNext);
        assertEquals(1, drawn(drawing).getPathPaintHistoryCount());
        click(R.id.ivDrawClear);
        assertEquals(0, drawn(drawing).getPathPaintHistoryCount());
        // Undo after clear brings the stroke back, so clearing is itself a step in the history.
        click(R.id.ivDrawLast);
        assertEquals(1, drawn(drawing).getPathPaintHistoryCount());
    }

    @Test
    public void brushAndEraserKeepTheirOwnWidths() {
        // Both bars map progress p to width 2p + 5: on the brush, 20 gives 45 and 19 gives 43; on
        // the eraser, 5 gives 15 and 6 gives 17.
        bar(R.id.sbDrawBrush).setProgress(20);
        click(R.id.ivDrawEraser);
        assertEquals(R.drawable.axpc, resId(activity.findViewById(R.id.ivDrawEraser)));
        assertEquals(R.drawable.ahb2, resId(activity.findViewById(R.id.ivDrawBrush)));
        assertEquals(View.VISIBLE, bar(R.id.sbDrawEraser).getVisibility());
        assertEquals(View.GONE, bar(R.id.sbDrawBrush).getVisibility());
        Paint eraser = strokePaint();
        assertEquals(15f, eraser.getStrokeWidth(), 0);
        // The eraser paints with a transfer mode, where the brush has none.
        assertNotNull(eraser.getXfermode());
        click(R.id.ivDrawAdd);
        assertEquals(6, bar(R.id.sbDrawEraser).getProgress());
        assertEquals(17f, strokePaint().getStrokeWidth(), 0);

        click(R.id.ivDrawBrush);
        assertEquals(R.drawable.ahb, resId(activity.findViewById(R.id.ivDrawBrush)));
        assertEquals(R.drawable.axpw, resId(activity.findViewById(R.id.ivDrawEraser)));
        assertEquals(View.VISIBLE, bar(R.id.sbDrawBrush).getVisibility());
        assertEquals(45f, strokePaint().getStrokeWidth(), 0);
        click(R.id.ivDrawMinus);
        assertEquals(19, bar(R.id.sbDrawBrush).getProgress());
        assertEquals(43f, strokePaint().getStrokeWidth(), 0);
        click(R.id.ivDrawEraser);
        // Switching back to the eraser restores its own width of 17, which the brush change left
        // alone.
        assertEquals(17f, strokePaint().getStrokeWidth(), 0);
    }

    @Test
    public void plusAndMinusStopAtTheBarsBounds() {
        bar(R.id.sbDrawBrush).setProgress(50);
        click(R.id.ivDrawAdd);
        // Plus at 50 leaves the bar at 50, its top, which is width 2 × 50 + 5 = 105; minus at 0
        // leaves it at 0, which is width 5.
        assertEquals(50, bar(R.id.sbDrawBrush).getProgress());
        assertEquals(105f, strokePaint().getStrokeWidth(), 0);
        bar(R.id.sbDrawBrush).setProgress(0);
        click(R.id.ivDrawMinus);
        assertEquals(0, bar(R.id.sbDrawBrush).getProgress());
        assertEquals(5f, strokePaint().getStrokeWidth(), 0);
        click(R.id.ivDrawEraser);
        bar(R.id.sbDrawEraser).setProgress(0);
        click(R.id.ivDrawMinus);
        // The eraser bar also stops at 0, giving the same width of 5.
        assertEquals(5f, strokePaint().getStrokeWidth(), 0);
    }

    @Test
    public void colourDialogSetsBrushAndSwatch() {
        click(R.id.rlDrawColor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.etDialogColorText)).setText("12ab34");
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        // OK with a valid code sets both the stroke colour and the toolbar swatch.
        assertEquals(Color.parseColor("#12ab34"), strokePaint().getColor());
        GradientDrawable swatch = (GradientDrawable) activity.findViewById(R.id.crDrawColor).getBackground();
        assertEquals(Color.parseColor("#12ab34"), swatch.getColor().getDefaultColor());
    }

    @Test
    public void shapesAndBackgroundsGoOntoTheCanvas() {
        click(R.id.ivDrawShape);
        assertEquals(R.drawable.axz, resId(activity.findViewById(R.id.ivDrawShape)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlDrawShapeView).getVisibility());
        // Shape mode shows the shape panel in place of the width bars.
        assertEquals(View.GONE, activity.findViewById(R.id.llDrawSeekbarView).getVisibility());
        AppTestSupport.tapItem(activity.findViewById(R.id.rvShapeList), 2);
        // The chosen shape is drawn by the sticker view, and its recorded description carries that
        // resource's name.
        assertTrue(drawn(activity.findViewById(R.id.ivStickerView)).getDescription().contains("xz_yx"));

        click(R.id.ivDrawBackground);
        assertEquals(R.drawable.abg, resId(activity.findViewById(R.id.ivDrawBackground)));
        assertEquals(R.drawable.axzw, resId(activity.findViewById(R.id.ivDrawShape)));
        // Background mode switches the shape icon back and hides the shape panel.
        assertEquals(View.GONE, activity.findViewById(R.id.rlDrawShapeView).getVisibility());
        RecyclerView backgrounds = activity.findViewById(R.id.rvBackList);
        AppTestSupport.tapItem(backgrounds, 2);
        AppTestSupport.tapItem(backgrounds, 4);
        View container = activity.findViewById(R.id.rlDrawSaveView);
        assertEquals(R.drawable.hbbg5, shadowOf(container.getBackground()).getCreatedFromResId());
        for (int i = 0; i < 6; i++) {
            View mark = AppTestSupport.item(backgrounds, i).findViewById(R.id.tvBackItemSel);
            // Only the last tapped background, item 4, shows its mark; the earlier pick at 2 is
            // cleared.
            assertEquals(i == 4 ? View.VISIBLE : View.GONE, mark.getVisibility());
        }
    }

    @Test
    public void saveWritesTheCanvasToTheAlbum() {
        strokePaint();
        click(R.id.ivDrawSave);
        // The success toast may come only after queued or background work, so the test waits for
        // it.
        AppTestSupport.idleUntil(() -> ShadowToast.showedCustomToast(activity.getString(R.string.save_suc), android.R.id.message));
        assertEquals("image/png", shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("mime_type"));
    }
}
