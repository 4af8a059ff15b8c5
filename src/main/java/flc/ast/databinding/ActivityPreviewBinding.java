package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView ivImage;

    public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivImage = ivImage;
    }
}
