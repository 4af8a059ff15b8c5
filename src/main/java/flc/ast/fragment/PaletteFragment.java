/*
 * Runs the palette page. The buttons open a blank drawing or a template picker for one of three
 * kinds, and a vertical list shows resources fetched once from a remote tag API in initData.
 * Screens are configured through static fields (DrawActivity.resImg, SelTempActivity.kind) that
 * are written right before each startActivity call. Tapping a list entry passes its URL and name
 * to BaseWebviewActivity.open.
 */
package flc.ast.fragment;

import callback.ResultCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.SelTempActivity;
import flc.ast.adapter.PaletteAdapter;
import flc.ast.databinding.FragmentPaletteBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import xiaolele.chamgsha.yiqikan.R;

public class PaletteFragment extends BaseNoModelFragment<FragmentPaletteBinding> {
    private PaletteAdapter paletteAdapter;

    private void getData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/2IX2gAX2jga",
                StkResApi.createParamMap(1, 10), true, new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                        // The list is replaced only on a successful, non-empty result. On failure
                        // or an empty reply it keeps what it had, which is nothing before the
                        // first success, and msg is ignored.
                        if (success && data != null && data.size() != 0) {
                            paletteAdapter.setList(data);
                        }
                    }
                });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_palette;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.start.setOnClickListener(this);
        mDataBinding.kind1.setOnClickListener(this);
        mDataBinding.kind2.setOnClickListener(this);
        mDataBinding.kind3.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        paletteAdapter = new PaletteAdapter();
        mDataBinding.list.setAdapter(paletteAdapter);
        paletteAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPaletteStart:
                // Example: the start button passes 0 and gets a blank drawing, while
                // llPaletteKind2 passes 2 and so sets SelTempActivity.kind to 1.
                gotoSelTemp(0);
                break;
            case R.id.llPaletteKind1:
                gotoSelTemp(1);
                break;
            case R.id.llPaletteKind2:
                gotoSelTemp(2);
                break;
            case R.id.llPaletteKind3:
                gotoSelTemp(3);
                break;
        }
    }

    // type 0 opens an empty drawing, otherwise the template list of kind (type - 1)
    private void gotoSelTemp(int type) {
        if (type == 0) {
            // Both targets read a static field, which keeps its value between launches, so it is
            // written on every call before the activity starts.
            DrawActivity.resImg = 0;
            startActivity(DrawActivity.class);
        } else {
            SelTempActivity.kind = (type - 1);
            startActivity(SelTempActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The same item at the tapped position supplies both the URL and the title.
        BaseWebviewActivity.open(mContext, paletteAdapter.getItem(position).getUrl(),
                paletteAdapter.getItem(position).getName());
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
