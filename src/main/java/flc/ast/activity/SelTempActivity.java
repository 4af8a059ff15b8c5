/*
 * Shows a three-column grid of nine drawing templates from one of three sets, chosen by the static
 * kind field, and titles the screen to match. Tapping a template stores its drawable resource id
 * in DrawActivity's static resImg field and then starts DrawActivity. kind is read only once, in
 * initData, so the caller must set it before starting this activity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TempAdapter;
import flc.ast.databinding.ActivitySelTempBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import xiaolele.chamgsha.yiqikan.R;

public class SelTempActivity extends BaseAc<ActivitySelTempBinding> {

    /**
     * Picks the template set: 0, 1 and 2 map to getData1, getData2 and getData3. Any other value
     * matches no case, leaving the title text and the list unchanged.
     */
    public static int kind = 0;

    private TempAdapter tempAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_temp;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.list.setLayoutManager(new GridLayoutManager(mContext, 3));
        tempAdapter = new TempAdapter();
        mDataBinding.list.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Each case sets the title first, then fills the adapter with its own set of nine
        // drawables.
        switch (kind) {
            case 0:
                mDataBinding.text.setText(R.string.palette_kind1);
                getData1();
                break;
            case 1:
                mDataBinding.text.setText(R.string.palette_kind2);
                getData2();
                break;
            case 2:
                mDataBinding.text.setText(R.string.palette_kind3);
                getData3();
                break;
        }
    }

    /**
     * The kt set; list order is grid order, so position 0 is kt1.
     */
    private void getData1() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.kt1);
        list.add(R.drawable.kt2);
        list.add(R.drawable.kt3);
        list.add(R.drawable.kt4);
        list.add(R.drawable.kt5);
        list.add(R.drawable.kt6);
        list.add(R.drawable.kt7);
        list.add(R.drawable.kt8);
        list.add(R.drawable.kt9);
        tempAdapter.setList(list);
    }

    /**
     * The jb set, in the same nine-item layout as getData1.
     */
    private void getData2() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.jb1);
        list.add(R.drawable.jb2);
        list.add(R.drawable.jb3);
        list.add(R.drawable.jb4);
        list.add(R.drawable.jb5);
        list.add(R.drawable.jb6);
        list.add(R.drawable.jb7);
        list.add(R.drawable.jb8);
        list.add(R.drawable.jb9);
        tempAdapter.setList(list);
    }

    /**
     * The sh set, in the same nine-item layout as getData1.
     */
    private void getData3() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.sh1);
        list.add(R.drawable.sh2);
        list.add(R.drawable.sh3);
        list.add(R.drawable.sh4);
        list.add(R.drawable.sh5);
        list.add(R.drawable.sh6);
        list.add(R.drawable.sh7);
        list.add(R.drawable.sh8);
        list.add(R.drawable.sh9);
        tempAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the resource id is handed over, not a decoded bitmap, and it is stored before
        // startActivity so DrawActivity can read it when it starts.
        DrawActivity.resImg = tempAdapter.getItem(position);
        startActivity(DrawActivity.class);
    }
}
