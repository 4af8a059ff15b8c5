/*
 * Lists search entries as plain text: each MySearchBean is bound to item_search by writing its
 * text into one TextView, with no image or selection state. The constructor registers a
 * single-span provider and then SearchItemProvider, which claims view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MySearchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xiaolele.chamgsha.yiqikan.R;

public class SearchAdapter extends StkProviderMultiAdapter<MySearchBean> {

    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new SearchItemProvider());
    }

    public class SearchItemProvider extends BaseItemProvider {

        public SearchItemProvider() {
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MySearchBean bean = (MySearchBean) data;
            // setText overwrites whatever a recycled holder showed for its previous row, so no
            // reset step is needed.
            helper.setText(R.id.tvSearchItemText, bean.getText());
        }
    }
}
