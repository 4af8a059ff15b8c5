/*
 * Lists preset colours: each MyColorBean's colour string is parsed and painted onto the circular
 * view in an item_color row.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

import xiaolele.chamgsha.yiqikan.R;

/**
 * 预设颜色适配器
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new ColorItemProvider());
    }

    /**
     * Binds each item as its own item_color row; the item is cast to MyColorBean, so any other
     * data type fails with ClassCastException.
     */
    public class ColorItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it cannot parse, so every bean's colour must
            // be in an accepted form.
            MyColorBean bean = (MyColorBean) data;
            ((CircleRelativeLayout) helper.getView(R.id.crColorItemView)).setColor(Color.parseColor(bean.getColor()));
        }
    }
}
