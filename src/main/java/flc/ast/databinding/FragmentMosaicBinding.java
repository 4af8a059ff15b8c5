/*
 * Holds the ten views of the fragment_mosaic layout: an event container, a start image, four kind
 * entries, a list, two more texts and a no-data text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class FragmentMosaicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView start;
    @NonNull
    public final RelativeLayout kind1;
    @NonNull
    public final RelativeLayout kind2;
    @NonNull
    public final RelativeLayout kind3;
    @NonNull
    public final RelativeLayout kind4;
    @NonNull
    public final StkRecycleView recordList;
    @NonNull
    public final TextView more1;
    @NonNull
    public final TextView more2;
    @NonNull
    public final TextView noData;

    /**
     * kind1 to kind4 share RelativeLayout and more1, more2 and noData share TextView, so only
     * their position in this list ties each field to its view; a swap compiles silently.
     */
    public FragmentMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView start, RelativeLayout kind1
        , RelativeLayout kind2, RelativeLayout kind3, RelativeLayout kind4
        , StkRecycleView recordList, TextView more1, TextView more2
        , TextView noData
    ) {
        // _localFieldCount is the number of observables the subclass watches; the base is set up
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.start = start;
        this.kind1 = kind1;
        this.kind2 = kind2;
        this.kind3 = kind3;
        this.kind4 = kind4;
        this.recordList = recordList;
        this.more1 = more1;
        this.more2 = more2;
        this.noData = noData;
    }
}
