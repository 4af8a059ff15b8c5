package app.clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;

/**
 * Click listener for one item view. type records which constructor was used and decides how
 * adapter and provider are cast.
 */
public final class ItemClickHandler implements View.OnClickListener {
    // 0: binder adapter item, 1: provider multi adapter item
    public final int type;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    /**
     * Binder adapter form, type 0.
     */
    public ItemClickHandler(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.type = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    /**
     * Provider multi adapter form, type 1.
     */
    public ItemClickHandler(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = this.viewHolder;
                    BaseQuickAdapter binderAdapter = (BaseBinderAdapter) this.adapter;
                    BaseItemBinder binder = (BaseItemBinder) this.provider;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // -1 means the holder is no longer bound to a position, so the click is
                    // ignored.
                    if (bindingAdapterPosition != -1) {
                        // Header rows shift adapter positions. For example, position 3 with one
                        // header is data index 2.
                        int position = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        // getOrNull gives null for an index out of range, including a negative one
                        // from a header row.
                        Object item = CollectionsKt.getOrNull(binderAdapter.getData(), position);
                        if (item != null) {
                            binder.onChildClick(this.viewHolder, view, item, position);
                        }
                    }
                    return;
                }
            default:
                // Only type 1 reaches this branch.
                {
                    BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) this.adapter;
                    int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        int position = bindingAdapterPosition - providerAdapter.getHeaderLayoutCount();
                        Object item = CollectionsKt.getOrNull(providerAdapter.getData(), position);
                        if (item != null) {
                            ((BaseItemProvider) this.provider).onChildClick(this.viewHolder, view, item, position);
                        }
                    }
                    return;
                }
        }
    }
}
