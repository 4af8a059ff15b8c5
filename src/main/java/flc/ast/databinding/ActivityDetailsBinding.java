/*
 * Holds typed references to the views of the activity_details layout, handed over by
 * ActivityDetailsBindingImpl after it maps the inflated view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final TextView tvActor;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;

    /**
     * Parameters are positional: tvActor, tvDesc, tvName and tvTag share one type, so passing two
     * of them in swapped order still compiles but points each field at the wrong view.
     */
    public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView ivBack, RoundImageView ivImage
        , TextView tvActor, TextView tvDesc, TextView tvName
        , TextView tvTag
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvActor = tvActor;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }
}
