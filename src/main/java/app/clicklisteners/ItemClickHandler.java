/*
 * Forwards a click on a child view inside a list row to the item binder or item provider that
 * draws that row. Each handler keeps one view holder, its adapter and that binder or provider. On
 * click it turns the holder's adapter position into a data index, fetches the item and passes the
 * holder, view, item and index to onChildClick.
 */
package app.clicklisteners;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;

public final class ItemClickHandler implements View.OnClickListener {
    // 0: binder adapter item, 1: provider multi adapter item
    public final int type;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    public ItemClickHandler(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.type = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemClickHandler(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        // Both adapter forms are quick adapters, so the item is looked up the same way.
        BaseQuickAdapter quickAdapter = (BaseQuickAdapter) this.adapter;
        // A value of -1 means the holder has no current adapter position, and such clicks are
        // dropped.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            // Header rows sit before the data, so they are subtracted: with one header, adapter
            // position 3 becomes data index 2.
            int position = bindingAdapterPosition - quickAdapter.getHeaderLayoutCount();
            // getOrNull gives null for an index outside the list, such as a negative one from a
            // header row. Such clicks end here with no callback, and so does a null entry in the
            // list.
            Object item = CollectionsKt.getOrNull(quickAdapter.getData(), position);
            if (item != null) {
                switch (type) {
                    case 0:
                        ((BaseItemBinder) this.provider).onChildClick(this.viewHolder, view, item, position);
                        return;
                    default:
                        ((BaseItemProvider) this.provider).onChildClick(this.viewHolder, view, item, position);
                }
            }
        }
    }
}
