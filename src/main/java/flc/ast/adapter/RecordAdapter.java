/*
 * Lists saved works as image thumbnails loaded from each record's path. The public editMode flag
 * decides whether every row shows its selection marker, and each bean's selected flag sets that
 * marker's state.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xiaolele.chamgsha.yiqikan.R;

/**
 * 作品记录适配器
 */
public class RecordAdapter extends StkProviderMultiAdapter<MyRecordBean> {

    /**
     * While on, each item shows whether it is selected.
     */
    public boolean editMode = false;

    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new RecordItemProvider());
    }

    public class RecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyRecordBean bean = (MyRecordBean) data;
            Glide.with(getContext()).load(bean.getPath()).into((ImageView) helper.getView(R.id.ivRecordItemImg));
            // editMode is read only when a row is bound, so after toggling it the adapter must be
            // refreshed (for example with notifyDataSetChanged) before the visible rows change.
            helper.getView(R.id.ivRecordItemSel).setVisibility(editMode ? View.VISIBLE : View.GONE);
            // Set even while the marker is hidden, so once edit mode turns on and rows rebind,
            // each marker already reflects its bean.
            helper.getView(R.id.ivRecordItemSel).setSelected(bean.selected);
        }
    }
}
