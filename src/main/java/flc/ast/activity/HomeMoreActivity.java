/*
 * Lists tag resources in a two-column grid, one page at a time. initData loads page 1 and sets up
 * pull to refresh, which resets the page to 1, and load more, which advances it. getData then
 * replaces the list for page 1 or appends later pages. Tapping an item hands it to the details
 * screen through a static field before starting it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import java.util.List;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import xiaolele.chamgsha.yiqikan.R;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    private HomeAdapter homeAdapter;

    /**
     * Passed to finishRefresh and finishLoadMore as soon as each request starts, not when its
     * response arrives.
     */
    private int refreshTime = 200;

    /**
     * 1-based page of the latest request; onLoadMore raises it before asking, and getData lowers
     * it again when that page brings nothing.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.rvHome.setLayoutManager(new GridLayoutManager(mContext, 2));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvHome.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // one listener handles both refresh and load more
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Back to page 1 so the response replaces the list instead of appending to it.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        };
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(listener);

    }

    private void getData() {
        // Captured so the callback acts on the page it asked for, even if page changes while the
        // request is pending.
        final int requestedPage = page;
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/SXnbsnfFtsD", StkResApi.createParamMap(page, 10), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> stkResBeans) {
                // A failed, null or empty response leaves the shown list unchanged, and a later page
                // that brought nothing is asked for again by the next load more.
                if (success && stkResBeans != null && stkResBeans.size() != 0) {
                    // Page 1 replaces the adapter's list; any later page is appended to it.
                    if (requestedPage == 1) {
                        homeAdapter.setNewInstance(stkResBeans);
                    } else {
                        homeAdapter.addData(stkResBeans);
                    }
                } else if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
            }
        });
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Set before starting, since the details screen reads the bean in its initData.
        DetailsActivity.myBean = homeAdapter.getItem(pos);
        startActivity(DetailsActivity.class);
    }
}
