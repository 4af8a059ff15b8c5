/*
 * Shows shape choices: Glide draws each MyShapeBean's int shape into item_shape's image view, with
 * no text or selection marker. ShapeItemProvider handles these items under view type 1 and is
 * registered after a single-span provider in the constructor.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyShapeBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xiaolele.chamgsha.yiqikan.R;

public class ShapeAdapter extends StkProviderMultiAdapter<MyShapeBean> {

    public ShapeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new ShapeItemProvider());
    }

    public class ShapeItemProvider extends BaseItemProvider {

        public ShapeItemProvider() {
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_shape;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast assumes every item routed to this provider is a MyShapeBean; any other
            // object throws ClassCastException here.
            MyShapeBean bean = (MyShapeBean) data;
            // The int shape is boxed to Integer, so Glide loads it as a drawable resource id, not
            // as a URL or file path.
            Glide.with(getContext()).load(bean.getShape()).into((ImageView) helper.getView(R.id.ivShapeItemImg));
        }
    }
}
