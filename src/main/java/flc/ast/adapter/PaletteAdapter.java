/*
 * Lists StkResBean entries drawn with item_palette: each row shows a thumbnail that Glide fetches
 * from the bean's thumb URL, plus the bean's name and description as text. The constructor
 * registers a single-span provider and then PaletteItemProvider, which claims view type 1.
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

public class PaletteAdapter extends StkProviderMultiAdapter<StkResBean> {

    public PaletteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new PaletteItemProvider());
    }

    public class PaletteItemProvider extends BaseItemProvider {

        public PaletteItemProvider() {
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_palette;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean bean = (StkResBean) data;
            // Glide fetches the string thumb URL off the main thread and caches it. Calling into()
            // on a recycled view replaces that view's earlier request.
            Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivPaletteItemImg));
            helper.setText(R.id.tvPaletteItemName, bean.getName());
            helper.setText(R.id.tvPaletteItemDesc, bean.getDesc());
        }
    }
}
