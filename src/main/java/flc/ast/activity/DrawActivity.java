/*
 * Drawing screen where a pen or eraser draws over an optional picture, with stamped shapes, a
 * chosen background, undo and redo, and saving to the album. initView creates the two horizontal
 * picker lists and makes the activity listen to every tool button; initData, which needs those
 * adapters, fills them and sets up the pen and the colour dialog. One shared PenBrush serves both
 * pen and eraser, so switching tools flips its eraser flag and restores that tool's remembered
 * width. Seek bar progress from 0 to 50 maps to a width of progress × 2 + 5, and the plus and
 * minus buttons step the visible bar by one.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import util.BitmapHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.BackAdapter;
import flc.ast.adapter.ShapeAdapter;
import flc.ast.bean.MyBgBean;
import flc.ast.bean.MyShapeBean;
import flc.ast.databinding.ActivityDrawBinding;
import flc.ast.utils.ColorDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.basic.utils.RxUtil;

import xiaolele.chamgsha.yiqikan.R;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {
    /**
     * Drawable resource id of the picture to draw over, set before the activity starts; 0 hides
     * the picture view.
     */
    public static int resImg;

    private ColorDialog myColorDialog;

    /**
     * Pen and eraser widths are kept apart so a tool switch restores its own; 15 matches the
     * starting progress 5, since 5 × 2 + 5 = 15.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;

    private PenBrush penBrush;
    private ShapeAdapter shapeAdapter;
    private BackAdapter bgAdapter;

    /**
     * Rows last selected in each list, so a new pick can refresh the old row; both start at row 0,
     * which must exist when the first item is tapped.
     */
    private int oldShapePos = 0;
    private int oldBgPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Picking a shape redraws the previous and the new row, then decodes the shape's drawable
        // to a bitmap and adds it to the shape view; each tap adds another bitmap.
        if (adapter == shapeAdapter) {
            Objects.requireNonNull(shapeAdapter.getItem(oldShapePos));
            shapeAdapter.notifyItemChanged(oldShapePos);
            oldShapePos = pos;
            Objects.requireNonNull(shapeAdapter.getItem(pos));
            shapeAdapter.notifyItemChanged(pos);

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), shapeAdapter.getItem(pos).getShape());
            mDataBinding.shapeView.addBitmap(bitmap);

        } else if (adapter == bgAdapter) {
            // The selected flag is cleared on the old row and set on the new one before both rows
            // are redrawn, then the container's background becomes the picked drawable.
            bgAdapter.getItem(oldBgPos).selected = false;
            bgAdapter.notifyItemChanged(oldBgPos);
            oldBgPos = pos;
            bgAdapter.getItem(pos).selected = true;
            bgAdapter.notifyItemChanged(pos);

            mDataBinding.drawContainer.setBackgroundResource(bgAdapter.getItem(pos).getBg());
        }

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawAdd:
                // The active tool is read from the brush's eraser flag, so plus and minus change
                // only the bar of that tool.
                if (penBrush.isEraser()) {
                    // At the maximum 50 nothing changes. The width field briefly holds progress +
                    // 1; setSize then moves the bar, and the bar's listener, which also fires on
                    // programmatic changes, rewrites the field as a width. E.g. progress 5: field
                    // 6, brush 6 × 2 + 5 = 17, bar 6, listener sets the field to 17.
                    if (mDataBinding.sbEraser.getProgress() == 50) return;
                    eraserWidth = mDataBinding.sbEraser.getProgress() + 1;
                    setSize(mDataBinding.sbEraser, eraserWidth);
                } else {
                    if (mDataBinding.sbPaint.getProgress() == 50) return;
                    paintWidth = mDataBinding.sbPaint.getProgress() + 1;
                    setSize(mDataBinding.sbPaint, paintWidth);
                }
                break;
            case R.id.ivDrawBackground:
                // Each panel tool first resets all four tool icons and hides every panel, then
                // highlights itself, so at most one panel is open at a time.
                clearView();
                mDataBinding.ivDrawBackground.setImageResource(R.drawable.abg);
                mDataBinding.rlBgPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawBrush:
                clearView();
                mDataBinding.ivDrawBrush.setImageResource(R.drawable.ahb);
                mDataBinding.llDrawSize.setVisibility(View.VISIBLE);
                mDataBinding.sbPaint.setVisibility(View.VISIBLE);
                mDataBinding.sbEraser.setVisibility(View.GONE);
                // Switching to the pen clears the eraser flag and restores the pen's own
                // remembered width on the shared brush.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivDrawClear:
                mDataBinding.drawView.clear();
                break;
            case R.id.ivDrawEraser:
                clearView();
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.axpc);
                mDataBinding.llDrawSize.setVisibility(View.VISIBLE);
                mDataBinding.sbPaint.setVisibility(View.GONE);
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                // Switching to the eraser sets the flag and restores the eraser's remembered width
                // on the same brush.
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.ivDrawLast:
                // Undo and redo are skipped when the drawing view reports nothing to step to.
                if (!mDataBinding.drawView.canUndo()) {
                    return;
                }
                mDataBinding.drawView.undo();
                break;
            case R.id.ivDrawMinus:
                if (penBrush.isEraser()) {
                    // At the minimum 0 nothing changes; otherwise it works like plus, e.g.
                    // progress 5 gives bar 4 and width 4 × 2 + 5 = 13.
                    if (mDataBinding.sbEraser.getProgress() == 0) return;
                    eraserWidth = mDataBinding.sbEraser.getProgress() - 1;
                    setSize(mDataBinding.sbEraser, eraserWidth);
                } else {
                    if (mDataBinding.sbPaint.getProgress() == 0) return;
                    paintWidth = mDataBinding.sbPaint.getProgress() - 1;
                    setSize(mDataBinding.sbPaint, paintWidth);
                }
                break;
            case R.id.ivDrawNext:
                if (!mDataBinding.drawView.canRedo()) {
                    return;
                }
                mDataBinding.drawView.redo();
                break;
            case R.id.ivDrawSave:
                saveImg();
                break;
            case R.id.ivDrawShape:
                clearView();
                mDataBinding.ivDrawShape.setImageResource(R.drawable.axz);
                mDataBinding.rlShapePanel.setVisibility(View.VISIBLE);
                break;
            case R.id.rlDrawColor:
                // The listener set in initData applies whatever colour is picked.
                myColorDialog.show();
                break;
        }
    }

    /**
     * Resets all four tool icons to their unselected images and hides the size row and both picker
     * panels.
     */
    private void clearView() {
        mDataBinding.ivDrawBrush.setImageResource(R.drawable.ahb2);
        mDataBinding.ivDrawEraser.setImageResource(R.drawable.axpw);
        mDataBinding.ivDrawShape.setImageResource(R.drawable.axzw);
        mDataBinding.ivDrawBackground.setImageResource(R.drawable.abgw);
        mDataBinding.llDrawSize.setVisibility(View.GONE);
        mDataBinding.rlShapePanel.setVisibility(View.GONE);
        mDataBinding.rlBgPanel.setVisibility(View.GONE);
    }

    private void initPen() {
        // One brush for both pen and eraser, starting black at width 15.
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.BLACK);
        penBrush.setSize(paintWidth);
        mDataBinding.drawView.setBrush(penBrush);

        // Progress is set before the listener is attached, so no callback runs here and the
        // starting width stays 15, which already equals 5 × 2 + 5.
        mDataBinding.sbPaint.setMax(50);
        mDataBinding.sbPaint.setProgress(5);
        mDataBinding.sbPaint.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0 to 50 onto widths 5 to 105; it also runs when setSize moves the
                // bar, which keeps the field in width units.
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.sbEraser.setMax(50);
        mDataBinding.sbEraser.setProgress(5);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping for the eraser, applied to the shared brush; the eraser bar is
                // visible only in eraser mode.
                eraserWidth = progress * 2 + 5;
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    private void saveImg() {
        // Hides the shape view's helper tools, then waits 500 ms before capturing so the view can
        // redraw without them; the progress dialog is dismissed once the background work emits the
        // saved bitmap.
        showDialog(getString(R.string.save_ing));
        mDataBinding.shapeView.setShowHelpToolFlag(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                    }

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Renders the whole draw container to a bitmap and writes it to the album
                        // as PNG; the emitted bitmap only triggers dismissal and the success toast
                        // in accept.
                        Bitmap screenBitmap = BitmapHelper.viewToBitmap(mDataBinding.drawContainer);
                        BitmapHelper.saveToAlbum(screenBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext(screenBitmap);
                    }
                });
            }
        }, 500);
    }

    private void setSize(SeekBar seekBar, int progress) {
        // Takes a bar progress, not a width: brush size becomes progress × 2 + 5, and moving the
        // bar lets its listener update the stored width.
        penBrush.setSize(progress * 2 + 5);
        seekBar.setProgress(progress);
    }

    @Override
    public void initData() {
        // A resImg of 0 means there is no picture to show.
        if (resImg == 0) {
            mDataBinding.ivDrawImg.setVisibility(View.GONE);
        } else {
            mDataBinding.ivDrawImg.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(resImg)
                    .into(mDataBinding.ivDrawImg);
        }
        // penBrush is created here, before the colour listener and any tool click that uses it.
        initPen();
        myColorDialog = new ColorDialog(mContext);
        myColorDialog.setListener(new ColorDialog.ColorSelectListener() {
            @Override
            public void onColorSelected(String color) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse;
                // the same colour goes to the brush and to the swatch view.
                penBrush.setColor(Color.parseColor(color));
                mDataBinding.colorView.setColor(Color.parseColor(color));
            }
        });

        // Both lists start with no row selected; the adapters were created in initView, so that
        // must run first.
        List<MyShapeBean> shapeBeans = new ArrayList<>();
        shapeBeans.add(new MyShapeBean(R.drawable.xz_sjx, false));
        shapeBeans.add(new MyShapeBean(R.drawable.xz_zfx, false));
        shapeBeans.add(new MyShapeBean(R.drawable.xz_yx, false));
        shapeBeans.add(new MyShapeBean(R.drawable.xz_cfx, false));
        shapeBeans.add(new MyShapeBean(R.drawable.xz_xx, false));
        shapeBeans.add(new MyShapeBean(R.drawable.xz_tx, false));
        shapeAdapter.setList(shapeBeans);

        List<MyBgBean> bgBeans = new ArrayList<>();
        bgBeans.add(new MyBgBean(R.drawable.hbbg1, false));
        bgBeans.add(new MyBgBean(R.drawable.hbbg2, false));
        bgBeans.add(new MyBgBean(R.drawable.hbbg3, false));
        bgBeans.add(new MyBgBean(R.drawable.hbbg4, false));
        bgBeans.add(new MyBgBean(R.drawable.hbbg5, false));
        bgBeans.add(new MyBgBean(R.drawable.hbbg6, false));
        bgAdapter.setList(bgBeans);
    }

    @Override
    public void initView() {
        mDataBinding.ivDrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The activity itself listens to each tool button and dispatches them by view id.
        mDataBinding.ivDrawLast.setOnClickListener(this);
        mDataBinding.ivDrawNext.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawBrush.setOnClickListener(this);
        mDataBinding.ivDrawEraser.setOnClickListener(this);
        mDataBinding.rlDrawColor.setOnClickListener(this);
        mDataBinding.ivDrawShape.setOnClickListener(this);
        mDataBinding.ivDrawBackground.setOnClickListener(this);
        mDataBinding.ivDrawMinus.setOnClickListener(this);
        mDataBinding.ivDrawAdd.setOnClickListener(this);
        // Shape and background pickers scroll horizontally, and both adapters report item taps to
        // the activity.
        mDataBinding.rvShape.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        shapeAdapter = new ShapeAdapter();
        mDataBinding.rvShape.setAdapter(shapeAdapter);
        shapeAdapter.setOnItemClickListener(this);
        mDataBinding.rvBg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bgAdapter = new BackAdapter();
        mDataBinding.rvBg.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
    }
}
