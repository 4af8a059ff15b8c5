/*
 * Shows one resource's details. initView wires the back button and a stat call on the container.
 * initData fills the cover image, name, actor, up to three tags and the description from the
 * static bean a caller sets before starting the activity.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDetailsBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import xiaolele.chamgsha.yiqikan.R;

public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {


    /**
     * Must be set before the activity starts; when it is null, initData leaves every view as laid
     * out.
     */
    public static StkResBean myBean;


    // joins up to the first three tags, each put in front of the previous ones
    private String getKind(List<String> data) {
        // For example, tags a, b, c, d give "c b a " with a trailing space; fewer than three tags
        // use them all, and an empty list gives an empty string.
        StringBuilder kind = new StringBuilder();
        int len = Math.min(3, data.size());
        for (int i = 0; i < len; i++) {
            kind.insert(0, data.get(i) + " ");
        }
        return kind.toString();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_details;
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

    }

    @Override
    public void initData() {
        if (myBean == null) return;

        Glide.with(this).load(myBean.getThumbUrl()).into(mDataBinding.ivImage);
        mDataBinding.tvName.setText(myBean.getName());
        mDataBinding.tvActor.setText(myBean.getActor());
        mDataBinding.tvTag.setText(getKind(myBean.getTagNameList()));
        mDataBinding.tvDesc.setText(myBean.getDesc());
    }
}
