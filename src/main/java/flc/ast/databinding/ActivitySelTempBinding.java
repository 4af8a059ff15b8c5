/*
 * Holds four views of a screen layout (a container, a back button, a list and a text view) as
 * final non-null fields assigned once in the constructor. The assignments run after
 * ViewDataBinding receives the binding component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelTempBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView back;
    @NonNull
    public final StkRecycleView list;
    /**
     * This is the only text view; the other three fields have the same names and types as in
     * ActivitySelImageBinding.
     */
    @NonNull
    public final TextView text;

    public ActivitySelTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView back, StkRecycleView list
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.back = back;
        this.list = list;
        this.text = text;
    }
}
