/*
 * Holds the four views of the activity_home_more layout: an event container, a back image, a
 * SmartRefreshLayout and a list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as SmartRefreshLayout so its refresh and load-more listeners can be set without a
     * cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView rvHome;

    /**
     * Each of the four views has a distinct type here, so a misordered argument fails to compile.
     */
    public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView ivBack, SmartRefreshLayout refreshLayout
        , StkRecycleView rvHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvHome = rvHome;
    }
}
