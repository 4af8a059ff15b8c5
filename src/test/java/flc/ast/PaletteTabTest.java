/*
 * Checks the Palette tab's start button and template kinds, which hand their choice to the next
 * screen through static fields: DrawActivity.resImg holds the template drawable, 0 meaning none,
 * and SelTempActivity.kind holds the kind index, 0 to 2. The tests set these fields directly
 * before starting a screen and read them after a click.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelTempActivity;


import xiaolele.chamgsha.yiqikan.R;

/**
 * The Palette tab's buttons and the templates.
 */
@RunWith(RobolectricTestRunner.class)
public class PaletteTabTest {
    @Rule
    public final AppTestSupport.Server content = new AppTestSupport.Server();

    @Test
    public void startOpensBlankDrawingAndKindsOpenTheirTemplates() {
        HomeActivity home = AppTestSupport.start(HomeActivity.class);
        home.findViewById(R.id.tvHomePalette).performClick();
        // Set to a template first, so the 0 read after the click proves the start button clears it
        // for a blank drawing.
        DrawActivity.resImg = R.drawable.kt1;
        home.findViewById(R.id.ivPaletteStart).performClick();
        assertEquals(DrawActivity.class.getName(), AppTestSupport.nextStarted(home));
        assertEquals(0, DrawActivity.resImg);
        int[] kinds = {R.id.llPaletteKind1, R.id.llPaletteKind2, R.id.llPaletteKind3};
        for (int i = 0; i < kinds.length; i++) {
            home.findViewById(kinds[i]).performClick();
            assertEquals(SelTempActivity.class.getName(), AppTestSupport.nextStarted(home));
            assertEquals(i, SelTempActivity.kind);
        }
    }

    @Test
    public void templatesOfEachKindOpenInDrawing() {
        int[] titles = {R.string.palette_kind1, R.string.palette_kind2, R.string.palette_kind3};
        int[] fifth = {R.drawable.kt5, R.drawable.jb5, R.drawable.sh5};
        // Each kind has nine templates in three columns; position 4, the fifth, must hand over
        // that kind's fifth drawable.
        for (int kind = 0; kind < 3; kind++) {
            SelTempActivity.kind = kind;
            SelTempActivity activity = AppTestSupport.start(SelTempActivity.class);
            assertEquals(activity.getString(titles[kind]), ((TextView) activity.findViewById(R.id.tvSelTempTitle)).getText().toString());
            RecyclerView list = activity.findViewById(R.id.rvTempList);
            assertEquals(9, list.getAdapter().getItemCount());
            assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
            AppTestSupport.tapItem(list, 4);
            assertEquals(DrawActivity.class.getName(), AppTestSupport.nextStarted(activity));
            assertEquals(fifth[kind], DrawActivity.resImg);
        }
        // After the loop resImg still holds the last kind's template, so the drawing shows the
        // template view; with 0 it hides it.
        DrawActivity drawing = AppTestSupport.start(DrawActivity.class);
        assertEquals(View.VISIBLE, drawing.findViewById(R.id.ivDrawImgLog).getVisibility());
        DrawActivity.resImg = 0;
        drawing = AppTestSupport.start(DrawActivity.class);
        assertEquals(View.GONE, drawing.findViewById(R.id.ivDrawImgLog).getVisibility());
    }
}
