/*
 * Uses one click listener class for five kinds of click targets and picks the branch from a type
 * code that the constructor sets. Each constructor stores two objects in primary and secondary.
 * onClick casts them back to the types of that constructor, so type and field contents always go
 * together. The two adapter cases work out the data index themselves. The other three hand their
 * pair and the clicked view to a static method on another class.
 */
package app.clicklisteners;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

public final class ViewClickDispatcher implements View.OnClickListener {
    // selects which of the captured pairs below is dispatched
    public final int type;
    public final Object primary;
    public final Object secondary;

    public ViewClickDispatcher(BaseViewHolder viewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.type = 0;
        this.primary = viewHolder;
        this.secondary = baseBinderAdapter;
    }

    public ViewClickDispatcher(BaseViewHolder viewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.type = 1;
        this.primary = viewHolder;
        this.secondary = baseProviderMultiAdapter;
    }

    /**
     * Here the order is reversed: primary holds the adapter and secondary holds the holder.
     */
    public ViewClickDispatcher(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.type = 2;
        this.primary = multiItemTypeAdapter;
        this.secondary = viewHolder;
    }

    public ViewClickDispatcher(BaseTabFragmentHomeActivity baseTabFragmentHomeActivity, BaseTabFragmentHomeActivity.FragmentViewBinder fragmentViewBinder) {
        this.type = 3;
        this.primary = baseTabFragmentHomeActivity;
        this.secondary = fragmentViewBinder;
    }

    /**
     * primary holds the activity and secondary holds the ShouldRequest callback, which are passed
     * on to StkPermissionHelper.continueRequest.
     */
    public ViewClickDispatcher(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest callback) {
        this.type = 4;
        this.primary = activity;
        this.secondary = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    BaseViewHolder holder = (BaseViewHolder) primary;
                    BaseBinderAdapter binderAdapter = (BaseBinderAdapter) secondary;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // A holder with no adapter position (-1) gets no callback.
                    if (bindingAdapterPosition != -1) {
                        int position = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        // The binder is chosen by the row's view type, so rows of different types
                        // reach different binders.
                        BaseItemBinder binder = binderAdapter.getItemBinder(holder.getItemViewType());
                        // This checks that the index is inside the data and that its entry is not
                        // null before get is called. A negative index from a header row therefore
                        // never reaches get.
                        if (CollectionsKt.getOrNull(binderAdapter.getData(), position) != null) {
                            binder.onClick(holder, view, binderAdapter.getData().get(position), position);
                        }
                    }
                    return;
                }
            case 1:
                {
                    BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) secondary;
                    int bindingAdapterPosition = ((BaseViewHolder) primary).getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        // No item is fetched here: the adapter's own item click listener gets the
                        // adapter, the view and the header-adjusted index.
                        providerAdapter.getOnItemClickListener().onItemClick(providerAdapter, view,
                                bindingAdapterPosition - providerAdapter.getHeaderLayoutCount());
                    }
                    return;
                }
            case 2:
                // The adapter comes first and the holder second, in the same order as the
                // constructor.
                MultiItemTypeAdapter.performItemClick((MultiItemTypeAdapter) primary, (ViewHolder) secondary, view);
                return;
            case 3:
                // The activity, the binder and the clicked view are passed together to selectTab.
                BaseTabFragmentHomeActivity.selectTab((BaseTabFragmentHomeActivity) primary,
                        (BaseTabFragmentHomeActivity.FragmentViewBinder) secondary, view);
                return;
            default:
                // Reached for type 4 and for any type code not listed above.
                StkPermissionHelper.continueRequest((Activity) primary, (PermissionUtils.OnExplainListener.ShouldRequest) secondary, view);
                return;
        }
    }
}
