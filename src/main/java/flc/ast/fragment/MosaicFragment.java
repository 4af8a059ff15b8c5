/*
 * Drives the mosaic home page. Its buttons either open other activities or load one of four
 * bundled drawables into a preview, and a two-column grid lists up to four saved files from the
 * app's myMosaic folder. The grid is rebuilt in every onResume, so files added while another
 * screen was open show up on return. Preview images are passed by writing the static
 * PreviewActivity.myBitmap before starting that activity, so the bitmap has to be set first.
 */
package flc.ast.fragment;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import util.BitmapHelper;
import util.FileHelper;
import util.FileListType;
import util.StoragePathHelper;

import flc.ast.activity.MosaicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SelImageActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentMosaicBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import xiaolele.chamgsha.yiqikan.R;

public class MosaicFragment extends BaseNoModelFragment<FragmentMosaicBinding> {
    /**
     * Created in initView; getData and the item click handler both use it.
     */
    private RecordAdapter recordAdapter;

    /**
     * Decodes the drawable resource into the shared preview bitmap, then opens the preview;
     * onClickCallback calls it for the four kind tiles.
     */
    private void gotoMosaic(int res) {
        PreviewActivity.myBitmap = BitmapHelper.getBitmap(res);
        startActivity(PreviewActivity.class);
    }

    private void getData() {
        // Lists the files in the myMosaic folder of the app files. Each path is wrapped in a
        // record with the flag false.
        List<File> files = FileHelper.listFilesInDirWithFilter(FileHelper.getFileByPath(StoragePathHelper.getAppFilesPath() + "/myMosaic"), new FileListType(), false);
        // Example: with seven files the grid gets the first four in list order. With none, the
        // grid is hidden and the empty notice is shown, but the adapter keeps its previous
        // records.
        if (files.size() > 0) {
            ArrayList<MyRecordBean> myRecordBeans = new ArrayList<>();
            // show at most the first four records
            for (int i = 0; i < Math.min(4, files.size()); i++) {
                myRecordBeans.add(new MyRecordBean(files.get(i).getPath(), false));
            }
            recordAdapter.setList(myRecordBeans);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.noData.setVisibility(View.GONE);
        } else {
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mosaic;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        // The fragment itself is the listener for each button, and onClickCallback below picks the
        // action by view id.
        mDataBinding.start.setOnClickListener(this);
        mDataBinding.more1.setOnClickListener(this);
        mDataBinding.more2.setOnClickListener(this);
        mDataBinding.kind1.setOnClickListener(this);
        mDataBinding.kind2.setOnClickListener(this);
        mDataBinding.kind3.setOnClickListener(this);
        mDataBinding.kind4.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);
        // Item taps come back to onItemClickCallback with the grid position, which indexes the
        // adapter's current list.
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.editMode = false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String file = recordAdapter.getItem(position).getPath();
        // When the path is blank, the preview gets a null bitmap. Otherwise the file is decoded at
        // full resolution.
        PreviewActivity.myBitmap = StringUtils.isSpace(file) ? null : BitmapFactory.decodeFile(file);
        startActivity(PreviewActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        // Stays null for the four kind tiles, because gotoMosaic already starts the preview, and
        // for any id not listed, so those clicks start nothing further.
        Class<?> classAc = null;
        switch (view.getId()) {
            case R.id.ivMosaicStart:
                classAc = MosaicActivity.class;
                break;
            case R.id.tvMosaicMore1:
                classAc = SelImageActivity.class;
                break;
            case R.id.rlMosaicKind1:
                gotoMosaic(R.drawable.msk1);
                break;
            case R.id.rlMosaicKind2:
                gotoMosaic(R.drawable.msk2);
                break;
            case R.id.rlMosaicKind3:
                gotoMosaic(R.drawable.msk3);
                break;
            case R.id.rlMosaicKind4:
                gotoMosaic(R.drawable.msk4);
                break;
            case R.id.tvMosaicMore2:
                classAc = RecordActivity.class;
                break;
        }
        if (classAc != null) {
            startActivity(classAc);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
