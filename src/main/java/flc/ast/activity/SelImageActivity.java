/*
 * Shows fifteen bundled images in a three-column grid for the user to pick from. Tapping one turns
 * its drawable resource into a Bitmap and stores it in PreviewActivity's static myBitmap field
 * before starting PreviewActivity, which is how the choice reaches the next screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.BitmapHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivitySelImageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import xiaolele.chamgsha.yiqikan.R;

public class SelImageActivity extends BaseAc<ActivitySelImageBinding> {

    private ImageAdapter imageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_image;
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
        imageAdapter = new ImageAdapter();
        mDataBinding.list.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // List order is grid order: position 0 is msk1 and position 14 is msk15.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.msk1);
        list.add(R.drawable.msk2);
        list.add(R.drawable.msk3);
        list.add(R.drawable.msk4);
        list.add(R.drawable.msk5);
        list.add(R.drawable.msk6);
        list.add(R.drawable.msk7);
        list.add(R.drawable.msk8);
        list.add(R.drawable.msk9);
        list.add(R.drawable.msk10);
        list.add(R.drawable.msk11);
        list.add(R.drawable.msk12);
        list.add(R.drawable.msk13);
        list.add(R.drawable.msk14);
        list.add(R.drawable.msk15);
        imageAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bitmap is stored before startActivity so it is in place when PreviewActivity starts;
        // each tap overwrites the previous one.
        PreviewActivity.myBitmap = BitmapHelper.getBitmap(imageAdapter.getItem(position));
        startActivity(PreviewActivity.class);
    }
}
