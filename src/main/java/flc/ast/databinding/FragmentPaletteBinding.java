/*
 * Holds the six views of the fragment_palette layout: an event container, a start image, three
 * kind entries and a list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class FragmentPaletteBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView start;
    @NonNull
    public final LinearLayout kind1;
    @NonNull
    public final LinearLayout kind2;
    @NonNull
    public final LinearLayout kind3;
    @NonNull
    public final StkRecycleView list;

    /**
     * kind1, kind2 and kind3 share LinearLayout, so their order here alone decides which view each
     * field holds; they are RelativeLayouts in FragmentMosaicBinding, so code shared between the
     * two screens cannot use one type for them.
     */
    public FragmentPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView start, LinearLayout kind1
        , LinearLayout kind2, LinearLayout kind3, StkRecycleView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.start = start;
        this.kind1 = kind1;
        this.kind2 = kind2;
        this.kind3 = kind3;
        this.list = list;
    }
}
