package app.clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;

/**
 * Long-click listener for one item view. type records which constructor was used and decides how
 * adapter and provider are cast.
 */
public final class ItemLongClickHandler implements View.OnLongClickListener {
    // 0: binder adapter item, 1: provider multi adapter item
    public final int type;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    /**
     * Binder adapter form, type 0.
     */
    public ItemLongClickHandler(BaseViewHolder viewHolder, BaseBinderAdapter adapter, i.a_2 provider) {
        this.type = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemLongClickHandler(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, p.a_2 provider) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = this.viewHolder;
                    BaseQuickAdapter binderAdapter = (BaseBinderAdapter) this.adapter;
                    i.a_2 binder = (i.a_2) this.provider;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // -1 means the holder is no longer bound, so nothing is looked up.
                    if (bindingAdapterPosition != -1) {
                        // Header rows shift positions. Position 2 with two headers is data index
                        // 0.
                        int position = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        if (CollectionsKt.getOrNull(binderAdapter.getData(), position) != null) {
                            // item exists; nothing further is done here
                        }
                    }
                    // false leaves the long click unconsumed.
                    return false;
                }
            default:
                // Only type 1 reaches this branch, and its result decides whether the event is
                // consumed.
                return BaseProviderMultiAdapter.e(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (p.a_2) this.provider, view);
        }
    }
}
