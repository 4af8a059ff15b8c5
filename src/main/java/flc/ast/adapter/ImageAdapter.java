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
 * 示例图片适配器
 */
public class ImageAdapter extends StkProviderMultiAdapter<Integer> {

    public ImageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new ImageItemProvider());
    }

    public class ImageItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // Entries are boxed resource ids, and Glide loads an Integer as a drawable resource.
            Glide.with(getContext()).load((Integer) data).into((ImageView) helper.getView(R.id.ivImageItemImg));
        }
    }
}
