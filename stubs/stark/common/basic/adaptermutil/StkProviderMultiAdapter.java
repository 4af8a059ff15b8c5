/*
 * Stand-in for the stark common library's multi-provider adapter, which no registry serves. Every
 * data item has view type 1, the type the app's item providers declare.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int ITEM_TYPE = 1;

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return ITEM_TYPE;
    }

    /** @return the data items */
    public List<T> getValidData() {
        return getData();
    }
}
