/*
 * Long-click version of the click dispatcher for three kinds of list adapters. A type code set by
 * the constructor selects how primary and secondary are cast back. Each branch returns a boolean
 * that tells Android whether the long press was consumed, and false means the default handling
 * goes on.
 */
package app.clicklisteners;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;

public final class ViewLongClickDispatcher implements View.OnLongClickListener {
    // selects which of the captured pairs below is dispatched
    public final int type;
    public final Object primary;
    public final Object secondary;

    public ViewLongClickDispatcher(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.type = 0;
        this.primary = baseViewHolder;
        this.secondary = baseBinderAdapter;
    }

    public ViewLongClickDispatcher(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.type = 1;
        this.primary = baseViewHolder;
        this.secondary = baseProviderMultiAdapter;
    }

    /**
     * Here the adapter is primary and the holder is secondary, the reverse of the other two
     * constructors.
     */
    public ViewLongClickDispatcher(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.type = 2;
        this.primary = multiItemTypeAdapter;
        this.secondary = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                {
                    BaseViewHolder holder = (BaseViewHolder) this.primary;
                    BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.secondary;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        int position = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        // The row's view type selects which registered binder handles the long
                        // press.
                        BaseItemBinder binder = binderAdapter.getItemBinder(holder.getItemViewType());
                        Object item = CollectionsKt.getOrNull(binderAdapter.getData(), position);
                        if (item != null) {
                            // The binder's answer is returned as it is, so the binder decides
                            // whether the press is consumed.
                            return binder.onLongClick(holder, view, item, position);
                        }
                    }
                    // Reached when the holder is unbound or the index is outside the data, so the
                    // press is not consumed.
                    return false;
                }
            case 1:
                {
                    BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) this.secondary;
                    int bindingAdapterPosition = ((BaseViewHolder) this.primary).getBindingAdapterPosition();
                    if (bindingAdapterPosition == -1) {
                        return false;
                    }
                    // The adapter's long-click listener gets the header-adjusted index, and its
                    // result becomes this method's result.
                    return providerAdapter.getOnItemLongClickListener().onItemLongClick(providerAdapter, view,
                            bindingAdapterPosition - providerAdapter.getHeaderLayoutCount());
                }
            default:
                // Covers type 2 and any unknown code, and the result of performItemLongClick is
                // returned.
                return MultiItemTypeAdapter.performItemLongClick((MultiItemTypeAdapter) this.primary, (ViewHolder) this.secondary, view);
        }
    }
}
