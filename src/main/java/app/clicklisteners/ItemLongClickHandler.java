/*
 * Handles a long press on a child view inside a list row the same way the click handler does, and
 * reports whether the press was consumed. It maps the holder's adapter position to a data index by
 * removing the header count and fetches the item. It then returns what the binder's or provider's
 * onChildLongClick returns for that holder, view, item and index.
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

public final class ItemLongClickHandler implements View.OnLongClickListener {
    // 0: binder adapter item, 1: provider multi adapter item
    public final int type;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    public ItemLongClickHandler(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.type = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemLongClickHandler(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Both adapter forms are quick adapters, so the item is looked up the same way.
        BaseQuickAdapter quickAdapter = (BaseQuickAdapter) this.adapter;
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        // An unbound holder (-1) skips the lookup and falls through to the false result below.
        if (bindingAdapterPosition != -1) {
            // Example: with two headers, adapter position 5 is data index 3.
            int position = bindingAdapterPosition - quickAdapter.getHeaderLayoutCount();
            Object item = CollectionsKt.getOrNull(quickAdapter.getData(), position);
            if (item != null) {
                switch (type) {
                    case 0:
                        // The binder's boolean becomes the listener's result, so the binder
                        // decides whether the long press is consumed.
                        return ((BaseItemBinder) this.provider).onChildLongClick(this.viewHolder, view, item, position);
                    default:
                        return ((BaseItemProvider) this.provider).onChildLongClick(this.viewHolder, view, item, position);
                }
            }
        }
        // Reached for an unbound holder, an index outside the data or a null item. It reports the
        // long press as not consumed, so the view's default long-press handling can run.
        return false;
    }
}
