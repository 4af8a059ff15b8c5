/*
 * Runs a pixel-art editor on a square grid of cells, with pen and eraser modes, undo and redo, a
 * colour picker, a preview toggle and a choice of grid sizes from 16 to 128. initView routes the
 * clickable views to onClickCallback, which picks the action by view id. initData builds a 16x16
 * grid, sets the pen to black and wires the colour dialog to the pen colour. Saving hides the grid
 * overlays, waits 500 ms, writes the rendered bitmap in the background, then restores the overlays
 * and clears isPreview, the same flag the preview button toggles.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.pixeldraw.lib.view.PixelCell;
import com.stark.pixeldraw.lib.view.PixelDrawMode;

import util.BitmapHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMosaicBinding;
import flc.ast.utils.ColorDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import xiaolele.chamgsha.yiqikan.R;

public class MosaicActivity extends BaseAc<ActivityMosaicBinding> {

    /** 是否处于预览模式 */
    private boolean isPreview = false;

    /** 当前选中的颜色 */
    private String selColor = "";

    /** 当前每行的像素数 */
    private int pixelCountOneRow;

    /** 像素矩阵数据 */
    private PixelCell[] pixelDatas;

    /**
     * Created once in initData; its listener stores the chosen colour string in selColor and
     * applies it to the pen and the colour preview.
     */
    private ColorDialog myColorDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_mosaic;
    }

    @Override
    public void initView() {
        // Back only finishes the activity; nothing on the grid is saved.
        mDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This activity is the listener for every view below, so each tap lands in
        // onClickCallback.
        mDataBinding.lastButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);
        mDataBinding.clearButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.colorLayout.setOnClickListener(this);
        mDataBinding.brushIcon.setOnClickListener(this);
        mDataBinding.eraserIcon.setOnClickListener(this);
        mDataBinding.specButton.setOnClickListener(this);
        mDataBinding.previewButton.setOnClickListener(this);
        mDataBinding.spec16.setOnClickListener(this);
        mDataBinding.spec24.setOnClickListener(this);
        mDataBinding.spec32.setOnClickListener(this);
        mDataBinding.spec48.setOnClickListener(this);
        mDataBinding.spec64.setOnClickListener(this);
        mDataBinding.spec96.setOnClickListener(this);
        mDataBinding.spec128.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The grid is built before the pen colour is set; 16 gives 16 * 16 = 256 transparent
        // cells.
        setSpec(16);
        // selColor must stay in a form Color.parseColor accepts, such as "#000000", or parseColor
        // throws IllegalArgumentException.
        selColor = "#000000";
        mDataBinding.pixelView.setCurCellColor(Color.parseColor(selColor));

        myColorDialog = new ColorDialog(mContext);
        myColorDialog.setListener(new ColorDialog.ColorSelectListener() {
            @Override
            public void onColorSelected(String color) {
                selColor = color;
                mDataBinding.pixelView.setCurCellColor(Color.parseColor(selColor));
                mDataBinding.colorPreview.setColor(Color.parseColor(selColor));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlMosaicColor:
                myColorDialog.show();
                break;
            case R.id.ivMosaicLast:
                // Undo and redo run only when the view reports history in that direction;
                // otherwise the tap is ignored.
                if (!mDataBinding.pixelView.canUndo()) return;
                mDataBinding.pixelView.undo();
                break;
            case R.id.ivMosaicNext:
                if (!mDataBinding.pixelView.canRedo()) return;
                mDataBinding.pixelView.redo();
                break;
            case R.id.ivMosaicClear:
                mDataBinding.pixelView.clear();
                break;
            case R.id.ivMosaicBrush:
                // Brush and eraser each swap both icons, so the pair always shows which of the two
                // modes is active.
                mDataBinding.brushIcon.setImageResource(R.drawable.ahb);
                mDataBinding.eraserIcon.setImageResource(R.drawable.axpw);
                mDataBinding.pixelView.setPixelDrawMode(PixelDrawMode.PEN);
                break;
            case R.id.ivMosaicEraser:
                mDataBinding.brushIcon.setImageResource(R.drawable.ahb2);
                mDataBinding.eraserIcon.setImageResource(R.drawable.axpc);
                mDataBinding.pixelView.setPixelDrawMode(PixelDrawMode.ERASE);
                break;
            case R.id.ivMosaicPreview:
                // Grid lines and colour numbers are shown only while not previewing, so toggling
                // twice restores both.
                isPreview = !isPreview;
                mDataBinding.previewButton.setImageResource(isPreview ? R.drawable.akj : R.drawable.abxs);
                mDataBinding.pixelView.setShowGridLine(!isPreview);
                mDataBinding.pixelView.setShowColorNum(!isPreview);
                break;
            case R.id.llMosaicSpec:
                // The size panel stays visible until setSpec hides it after a size is picked.
                mDataBinding.specLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvMosaicSpec16:
                setSpec(16);
                break;
            case R.id.tvMosaicSpec24:
                setSpec(24);
                break;
            case R.id.tvMosaicSpec32:
                setSpec(32);
                break;
            case R.id.tvMosaicSpec48:
                setSpec(48);
                break;
            case R.id.tvMosaicSpec64:
                setSpec(64);
                break;
            case R.id.tvMosaicSpec96:
                setSpec(96);
                break;
            case R.id.tvMosaicSpec128:
                setSpec(128);
                break;
            case R.id.ivMosaicSave:
                saveImg();
                break;
        }
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // Overlays are turned off before capture so the exported image holds only the cell
        // colours.
        mDataBinding.pixelView.setShowGridLine(false);
        mDataBinding.pixelView.setShowColorNum(false);

        // The no-argument Handler posts to this thread's looper; the capture runs 500 ms later,
        // after the overlay change above has had time to be drawn.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // One bitmap is written twice: to the photo album and to a new PNG under
                        // "/myMosaic", the folder RecordActivity lists.
                        Bitmap drawRetBitmap = mDataBinding.pixelView.getDrawRetBitmap();
                        BitmapHelper.saveToAlbum(drawRetBitmap, Bitmap.CompressFormat.PNG);
                        String name = FileUtil.generateFilePath("/myMosaic", ".png");
                        BitmapHelper.save(drawRetBitmap, name, Bitmap.CompressFormat.PNG);
                        // The emitted value is empty; accept only uses the emission as the signal
                        // that saving finished.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        // Restores the editing view whatever the state before saving: preview off,
                        // grid lines and numbers back on.
                        isPreview = false;
                        mDataBinding.previewButton.setImageResource(R.drawable.abxs);
                        mDataBinding.pixelView.setShowGridLine(true);
                        mDataBinding.pixelView.setShowColorNum(true);
                        ToastUtils.showShort(R.string.save_suc);
                    }
                });
            }
        }, 500);
    }

    /**
     * 设置规格
     *
     * @param spec 规格
     */
    private void setSpec(int spec) {
        // Example: spec 24 shows "24x24", hides the size panel and allocates 24 * 24 = 576 cells.
        mDataBinding.specLabel.setText(spec + "x" + spec);
        mDataBinding.specLayout.setVisibility(View.GONE);
        pixelDatas = new PixelCell[spec * spec];
        // Every cell starts transparent with 0, so any drawing on the old grid is replaced by a
        // blank one.
        for (int i = 0; i < pixelDatas.length; i++) {
            pixelDatas[i] = new PixelCell(Color.TRANSPARENT, 0);
        }
        pixelCountOneRow = spec;
        mDataBinding.pixelView.setPixelDatas(pixelDatas, spec);
    }
}
