/*
 * Covers the home screen's Mosaic tab and the screens it opens: the samples, the preview and the
 * saved works with their edit mode. Works are made by copying drawable PNGs into the myMosaic
 * folder under the app's files path, the folder the tab and the works screen list. Screens hand
 * the image to show to the preview through the static PreviewActivity.myBitmap, so the tests clear
 * it and then read it to learn what was handed over. nextStarted names the screen a click started
 * and is compared with class names.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MosaicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SelImageActivity;
import flc.ast.adapter.RecordAdapter;

import util.StoragePathHelper;

import xiaolele.chamgsha.yiqikan.R;

/**
 * The Mosaic tab, the sample images, the preview and the saved works.
 */
@RunWith(RobolectricTestRunner.class)
public class MosaicTabTest {
    @Rule
    public final AppTestSupport.Server content = new AppTestSupport.Server();
    /**
     * The folder the screens list and delete from, rebuilt before each test.
     */
    private File works;

    @Before
    public void setUp() {
        works = new File(StoragePathHelper.getAppFilesPath() + "/myMosaic");
        // The field is static and outlives a test, so clearing it keeps one test's image from
        // passing another's check.
        PreviewActivity.myBitmap = null;
    }

    /** Saves n real PNG works, named 1.png to n.png. */
    private void saveWorks(int n) throws Exception {
        works.mkdirs();
        for (int i = 1; i <= n; i++) {
            Files.copy(new File("src/main/res/drawable/msk" + i + ".png").toPath(), new File(works, i + ".png").toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Test
    public void mosaicTabOpensEachScreen() {
        HomeActivity home = AppTestSupport.start(HomeActivity.class);
        // Each inner array holds one button, matched to the screens array by index.
        int[][] buttons = {{R.id.ivMosaicStart}, {R.id.tvMosaicMore1}, {R.id.tvMosaicMore2}};
        String[] screens = {MosaicActivity.class.getName(), SelImageActivity.class.getName(), RecordActivity.class.getName()};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i][0]).performClick();
            assertEquals(screens[i], AppTestSupport.nextStarted(home));
        }
        int[] kinds = {R.id.rlMosaicKind1, R.id.rlMosaicKind2, R.id.rlMosaicKind3, R.id.rlMosaicKind4};
        for (int i = 0; i < kinds.length; i++) {
            // Cleared before each click, so the bitmap checked below was set by this click and not
            // the one before.
            PreviewActivity.myBitmap = null;
            home.findViewById(kinds[i]).performClick();
            assertEquals(PreviewActivity.class.getName(), AppTestSupport.nextStarted(home));
            // Robolectric's bitmap shadow keeps a description of the resource it was decoded from,
            // so kind i + 1 must have opened msk(i + 1).
            assertTrue(shadowOf(PreviewActivity.myBitmap).getDescription().endsWith("/msk" + (i + 1)));
        }
    }

    @Test
    public void mosaicTabShowsFirstFourWorksAndRereadsOnReturn() throws Exception {
        // A controller rather than a started screen, so the test can pause and resume it after
        // adding files.
        ActivityController<HomeActivity> controller = AppTestSupport.controller(HomeActivity.class);
        HomeActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.rvRecordList);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvMosaicNoData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        saveWorks(5);
        // The tab reads the folder again on resume: with five works it hides the empty note and
        // lists only the first four.
        controller.pause().resume();
        assertEquals(View.GONE, home.findViewById(R.id.tvMosaicNoData).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(4, list.getAdapter().getItemCount());

        AppTestSupport.tapItem(list, 0);
        assertEquals(PreviewActivity.class.getName(), AppTestSupport.nextStarted(home));
        // A bitmap of width 64 shows the tapped work was decoded and handed to the preview rather
        // than left null.
        assertEquals(64, PreviewActivity.myBitmap.getWidth());
    }

    @Test
    public void sampleImagesOpenInPreview() {
        SelImageActivity activity = AppTestSupport.start(SelImageActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvSelImageList);
        // Fifteen samples in three columns; tapping the last, position 14, must still open the
        // preview.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        AppTestSupport.tapItem(list, 14);
        assertEquals(PreviewActivity.class.getName(), AppTestSupport.nextStarted(activity));
        assertEquals(64, PreviewActivity.myBitmap.getWidth());
    }

    @Test
    public void previewShowsTheImageItWasHandedOrNothing() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        PreviewActivity.myBitmap = bitmap;
        ImageView image = AppTestSupport.start(PreviewActivity.class).findViewById(R.id.ivPreviewImg);
        assertEquals(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());

        PreviewActivity.myBitmap = null;
        image = AppTestSupport.start(PreviewActivity.class).findViewById(R.id.ivPreviewImg);
        // With nothing handed over the preview still sets a BitmapDrawable, one that holds no
        // bitmap.
        assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void recordsRefuseEditWhileEmpty() {
        RecordActivity activity = AppTestSupport.start(RecordActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvRecordNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvRecordList).getVisibility());
        // With no works, the edit button leaves the delete button hidden.
        activity.findViewById(R.id.ivRecordEdit).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tvRecordDelete).getVisibility());
    }

    @Test
    public void recordsSelectAndDeleteExactlyTheSelectedWorks() throws Exception {
        saveWorks(3);
        RecordActivity activity = AppTestSupport.start(RecordActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvRecordList);
        TextView delete = activity.findViewById(R.id.tvRecordDelete);
        assertEquals(3, list.getAdapter().getItemCount());

        // outside edit a tap opens the work
        AppTestSupport.tapItem(list, 1);
        assertEquals(PreviewActivity.class.getName(), AppTestSupport.nextStarted(activity));

        activity.findViewById(R.id.ivRecordEdit).performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Taps 0, 2, 2 and 1: the second tap on 2 unselects it, leaving 0 and 1, so the label
        // reads two and no tap in edit mode opens a screen.
        AppTestSupport.tapItem(list, 0);
        AppTestSupport.tapItem(list, 2);
        AppTestSupport.tapItem(list, 2);
        AppTestSupport.tapItem(list, 1);
        assertNull(AppTestSupport.nextStarted(activity));
        assertEquals(activity.getString(R.string.delete_num, "2"), delete.getText().toString());
        View mark = AppTestSupport.item(list, 0).findViewById(R.id.ivRecordItemSel);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertTrue(mark.isSelected());

        // The kept path is read from the adapter, so the check does not depend on the order the
        // works are listed in.
        String kept = ((RecordAdapter) list.getAdapter()).getItem(2).getPath();
        delete.performClick();
        // Waits for the list to shrink to one item before checking the folder.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Only the unselected work's file may remain, and the screen must have left edit mode.
        assertEquals(Arrays.asList(new File(kept).getName()), Arrays.asList(works.list()));
        assertEquals(kept, ((RecordAdapter) list.getAdapter()).getItem(0).getPath());
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void leavingEditClearsTheSelection() throws Exception {
        saveWorks(2);
        RecordActivity activity = AppTestSupport.start(RecordActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvRecordList);
        activity.findViewById(R.id.ivRecordEdit).performClick();
        AppTestSupport.tapItem(list, 0);
        // Leaving edit mode hides delete, and a tap outside edit mode then marks nothing.
        activity.findViewById(R.id.ivRecordEdit).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tvRecordDelete).getVisibility());
        AppTestSupport.tapItem(list, 0);
        View mark = AppTestSupport.item(list, 0).findViewById(R.id.ivRecordItemSel);
        assertEquals(View.GONE, mark.getVisibility());

        // Back in edit mode, item 0 is no longer selected and one tap counts as one, so leaving
        // cleared the earlier selection.
        activity.findViewById(R.id.ivRecordEdit).performClick();
        AppTestSupport.tapItem(list, 1);
        assertFalse(AppTestSupport.item(list, 0).findViewById(R.id.ivRecordItemSel).isSelected());
        assertEquals(activity.getString(R.string.delete_num, "1"), ((TextView) activity.findViewById(R.id.tvRecordDelete)).getText().toString());
    }
}
