/*
 * Shows background choices in a list: each MyBgBean item is bound to item_back, with its image
 * loaded through Glide and a selection marker shown only while the bean's selected flag is true.
 * The constructor registers a single-span provider and then BackItemProvider, which claims view
 * type 1 and supplies the layout.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyBgBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xiaolele.chamgsha.yiqikan.R;

/**
 * 背景列表适配器
 */
public class BackAdapter extends StkProviderMultiAdapter<MyBgBean> {

    public BackAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new BackItemProvider());
    }

    public class BackItemProvider extends BaseItemProvider {

        public BackItemProvider() {
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_back;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyBgBean bean = (MyBgBean) data;
            // The int is boxed to Integer, so Glide loads it as a drawable resource id.
            Glide.with(getContext()).load(bean.getBg()).into((ImageView) helper.getView(R.id.ivBackItemImg));
            // selected is read straight from the public field, so after changing it the item must
            // be rebound, for example by notifying the adapter, before the marker updates. GONE
            // also takes the marker out of the layout.
            helper.getView(R.id.tvBackItemSel).setVisibility(bean.selected ? View.VISIBLE : View.GONE);
        }
    }
}
