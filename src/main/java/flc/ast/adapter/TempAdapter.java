/*
 * Shows template images whose items are bare Integer values rather than beans: each value goes
 * straight to Glide and is drawn into item_temp's image view. The constructor registers a
 * single-span provider and then TempItemProvider for view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xiaolele.chamgsha.yiqikan.R;

/**
 * 模板列表适配器
 */
public class TempAdapter extends StkProviderMultiAdapter<Integer> {

    public TempAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new TempItemProvider());
    }

    public class TempItemProvider extends BaseItemProvider {

        public TempItemProvider() {
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_temp;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            Integer bean = (Integer) data;
            // Because the value stays a boxed Integer, Glide resolves it as a drawable resource id
            // rather than as a path or URL.
            Glide.with(getContext()).load(bean).into((ImageView) helper.getView(R.id.ivTempItemImg));
        }
    }
}
