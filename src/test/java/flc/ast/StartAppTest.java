/*
 * Starts the app as a launcher would: it looks up the launch intent the manifest declares, loads
 * that activity class by name and builds it with that intent through all its start-up steps. The
 * two tab fragments are found by type in the support fragment manager, and their visibility and
 * the tab buttons' selected state are checked before and after switching tabs.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.fragment.MosaicFragment;
import flc.ast.fragment.PaletteFragment;


import xiaolele.chamgsha.yiqikan.R;

/**
 * The start: the manifest's launcher opens on the Mosaic tab, and the Palette tab shows the palette
 * screen. Run alone (README), it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Rule
    public final AppTestSupport.Server content = new AppTestSupport.Server();

    @Test
    public void startsOnMosaicTabAndSwitchesToPalette() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        Fragment mosaic = fragment(home, MosaicFragment.class);
        Fragment palette = fragment(home, PaletteFragment.class);
        // The palette list fills in after start-up, so the test waits until it has items before
        // printing and checking.
        AppTestSupport.idleUntil(() -> palette.getView().findViewById(R.id.rvPaletteList) != null
                && ((androidx.recyclerview.widget.RecyclerView) palette.getView().findViewById(R.id.rvPaletteList)).getAdapter().getItemCount() > 0);

        System.out.println("First screen (" + home.getClass().getSimpleName() + "): "
                + AppTestSupport.shownTexts(home.getWindow().getDecorView()));
        assertTrue(mosaic.isVisible());
        assertFalse(palette.isVisible());
        assertTrue(home.findViewById(R.id.tvHomeMosaic).isSelected());

        home.findViewById(R.id.tvHomePalette).performClick();
        // Runs the work posted on the main looper so the tab switch has taken effect before the
        // checks.
        ShadowLooper.idleMainLooper();
        System.out.println("Palette tab: " + AppTestSupport.shownTexts(home.getWindow().getDecorView()));
        assertTrue(palette.isVisible());
        assertFalse(mosaic.isVisible());
        assertTrue(home.findViewById(R.id.tvHomePalette).isSelected());
        assertFalse(home.findViewById(R.id.tvHomeMosaic).isSelected());
        // The first text shown once the Palette tab is open must be the first kind's title.
        assertEquals(home.getString(R.string.palette_kind1),
                AppTestSupport.shownTexts(home.getWindow().getDecorView()).get(0));
    }

    /**
     * Returns the first fragment of the given type that the activity's support manager holds,
     * failing the test if there is none.
     */
    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
