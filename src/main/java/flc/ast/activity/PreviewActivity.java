/*
 * Full-screen preview that reads its image from a static field set by the caller; the back view
 * simply finishes the activity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import xiaolele.chamgsha.yiqikan.R;

/**
 * Shows one image full size.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /**
     * Static handoff, set before this activity starts. Null shows nothing.
     */
    public static Bitmap myBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Reads the static field once at start-up; a later change to myBitmap does not update this
        // screen, and this class never clears it.
        mDataBinding.ivImage.setImageBitmap(myBitmap);
    }
}
