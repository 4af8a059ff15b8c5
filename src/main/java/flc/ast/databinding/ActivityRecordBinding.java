/*
 * Holds the six views of the activity_record layout: an event container, back and edit images, a
 * list, a delete text and an empty text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final StkRecycleView list;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView empty;

    /**
     * tvDelete and empty are both TextViews and back and ivEdit both ImageViews, so swapping
     * either pair still compiles; the order must match the caller's exactly.
     */
    public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView back, ImageView ivEdit
        , StkRecycleView list, TextView tvDelete, TextView empty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.back = back;
        this.ivEdit = ivEdit;
        this.list = list;
        this.tvDelete = tvDelete;
        this.empty = empty;
    }
}
