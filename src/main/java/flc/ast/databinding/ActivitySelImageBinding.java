/*
 * Holds three views of a screen layout (a container, a back button and a list) as final non-null
 * fields that a subclass constructor sets once. That constructor also passes the binding
 * component, root and local field count on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelImageBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView back;
    @NonNull
    public final StkRecycleView list;

    public ActivitySelImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView back, StkRecycleView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.back = back;
        this.list = list;
    }
}
