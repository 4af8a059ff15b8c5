/*
 * Stand-in for the stark common library's ad slot row, which no registry serves: no data item gets
 * its view type, so it never shows.
 */
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int SLOT_TYPE = 0;
    private final int height;

    /** @param height the slot's height in dp */
    public StkSingleSpanProvider(int height) {
        this.height = height;
    }

    @Override
    public int getItemViewType() {
        return SLOT_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout slot = new FrameLayout(parent.getContext());
        slot.setMinimumHeight((int) (height * parent.getResources().getDisplayMetrics().density));
        return new BaseViewHolder(slot);
    }

    @Override
    public void convert(BaseViewHolder helper, T data) {
    }
}
