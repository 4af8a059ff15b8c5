/*
 * Lists resource items, each shown as a thumbnail that Glide loads from the bean's thumbnail URL,
 * together with the bean's name.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

import xiaolele.chamgsha.yiqikan.R;

/**
 * 资源列表适配器
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HomeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new HomeItemProvider());
    }

    public class HomeItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast assumes every item is a StkResBean, as the adapter's type parameter
            // declares.
            StkResBean bean = (StkResBean) data;
            // Glide loads asynchronously and cancels any earlier request on the same ImageView, so
            // a recycled row does not end up showing the previous item's thumbnail.
            Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHomeItemImg));
            helper.setText(R.id.tvHomeItemName, bean.getName());
        }
    }
}
