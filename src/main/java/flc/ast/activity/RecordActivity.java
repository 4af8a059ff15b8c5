/*
 * Lists the PNG files in the "/myMosaic" folder under the app files path as a two-column grid and
 * lets the user open or delete them. A plain tap decodes the file and hands the bitmap to
 * PreviewActivity. The edit button switches to a selection mode in which taps toggle items, and
 * the delete button removes the selected files in the background. Edit state lives in three places
 * kept in step: isEdit, the listSel paths, and the adapter's editMode plus each bean's selected
 * flag; cancelEdit resets all of them together.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import util.FileListType;
import util.FileHelper;
import util.StoragePathHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRecordBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import xiaolele.chamgsha.yiqikan.R;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    //是否处于编辑模式
    private boolean isEdit = false;

    private RecordAdapter recordAdapter;

    /**
     * File paths of the selected items while editing; added or removed together with the bean's
     * selected flag and cleared by cancelEdit.
     */
    private List<String> listSel = new ArrayList<>();


    @Override
    public int onCreate() {
        return R.layout.activity_record;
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

        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.list.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    /**
     * Set by getData; when false the edit button is ignored, so edit mode cannot start on an empty
     * folder.
     */
    private boolean isHaveData = false;

    @Override
    public void initData() {
        // The delete label shows the selection count, starting at "0".
        mDataBinding.tvDelete.setText(String.format(getString(R.string.delete_num), "0"));
        getData();
    }

    private void getData() {
        // Reads the same folder MosaicActivity saves into, so newly saved images appear the next
        // time this list is loaded.
        List<File> list = FileHelper.listFilesInDirWithFilter(
                FileHelper.getFileByPath(StoragePathHelper.getAppFilesPath() + "/myMosaic"), new FileListType(), false);
        // When no files remain, for example after deleting all of them, the list view is hidden
        // and the empty view is shown.
        if (list.size() > 0) {
            List<MyRecordBean> recordList = new ArrayList<>();
            for (File file : list) {
                recordList.add(new MyRecordBean(file.getPath(), false));
            }
            recordAdapter.setList(recordList);
            mDataBinding.list.setVisibility(View.VISIBLE);
            mDataBinding.empty.setVisibility(View.GONE);
            isHaveData = true;
        } else {
            mDataBinding.list.setVisibility(View.GONE);
            mDataBinding.empty.setVisibility(View.VISIBLE);
            isHaveData = false;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRecordEdit:
                if (!isHaveData) return;
                // The edit button toggles: a second tap leaves edit mode through cancelEdit, which
                // also drops the selection.
                if (isEdit) {
                    cancelEdit();
                } else {
                    isEdit = true;
                    mDataBinding.tvDelete.setVisibility(View.VISIBLE);
                    recordAdapter.editMode = true;
                    recordAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvRecordDelete:
                // Delete with nothing selected does nothing.
                if (listSel.size() == 0) {
                    return;
                } else {
                    deleteRecord();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Toggles the tapped item; the path is removed by string equality, then only that row
            // is redrawn and the count relabelled.
            if (recordAdapter.getItem(position).selected) {
                recordAdapter.getItem(position).selected = false;
                listSel.remove(recordAdapter.getItem(position).getPath());
            } else {
                recordAdapter.getItem(position).selected = true;
                listSel.add(recordAdapter.getItem(position).getPath());
            }
            recordAdapter.notifyItemChanged(position);
            mDataBinding.tvDelete.setText(String.format(getString(R.string.delete_num), listSel.size() + ""));
        } else {
            String path = recordAdapter.getItem(position).getPath();
            // The bitmap goes through PreviewActivity's static field before the activity starts; a
            // blank path passes null instead of decoding.
            PreviewActivity.myBitmap = StringUtils.isSpace(path) ? null : BitmapFactory.decodeFile(path);
            startActivity(PreviewActivity.class);
        }
    }

    private void deleteRecord() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Files are deleted off the main thread; the emitted value only signals
                // completion.
                for (String path : listSel) {
                    FileHelper.delete(path);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                // Leaving edit mode first clears listSel and the flags, then getData reloads the
                // folder so deleted files drop out.
                cancelEdit();
                getData();
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void cancelEdit() {
        listSel.clear();
        mDataBinding.tvDelete.setText(String.format(getString(R.string.delete_num), "0"));
        isEdit = false;
        mDataBinding.tvDelete.setVisibility(View.GONE);
        // Selection flags are reset on the beans the adapter reports, so no item looks selected
        // after leaving edit mode.
        for (MyRecordBean recordBean : recordAdapter.getValidData()) {
            recordBean.selected = false;
        }
        recordAdapter.editMode = false;
        recordAdapter.notifyDataSetChanged();
    }
}
