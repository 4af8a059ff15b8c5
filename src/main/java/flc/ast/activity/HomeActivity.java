/*
 * Home screen built on a tabbed base that swaps fragments into flHomeContainer; it supplies the
 * layout, the container and two fragment-tab pairs.
 */
package flc.ast.activity;

import java.util.Arrays;
import java.util.List;

import flc.ast.fragment.MosaicFragment;
import flc.ast.fragment.PaletteFragment;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

import xiaolele.chamgsha.yiqikan.R;

/**
 * The start: the Mosaic and Palette tabs.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flHomeContainer;
    }

    @Override
    protected List<FragmentViewBinder> loadFragmentViewBinders() {
        // Each binder pairs a new fragment with its tab view from this screen's layout; Mosaic is
        // listed first, Palette second.
        return Arrays.asList(
                new FragmentViewBinder(new MosaicFragment(), findViewById(R.id.tvHomeMosaic)),
                new FragmentViewBinder(new PaletteFragment(), findViewById(R.id.tvHomePalette)));
    }
}
