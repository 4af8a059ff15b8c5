/*
 * Holds typed references to the views of the activity_draw layout: a DrawingView surface, a
 * StickerView, colour and size controls, two lists, two seek bars and a row of image buttons.
 * ActivityDrawBindingImpl maps the inflated tree and passes each view to the constructor once; the
 * fields are then fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    /**
     * The same circular view class whose setColor(int) ColorAdapter uses, so an int colour can be
     * set on it directly.
     */
    @NonNull
    public final CircleRelativeLayout colorView;
    @NonNull
    public final ImageView ivDrawAdd;
    @NonNull
    public final ImageView ivDrawBack;
    @NonNull
    public final ImageView ivDrawBackground;
    @NonNull
    public final ImageView ivDrawBrush;
    @NonNull
    public final ImageView ivDrawClear;
    @NonNull
    public final ImageView ivDrawEraser;
    @NonNull
    public final ImageView ivDrawImg;
    @NonNull
    public final ImageView ivDrawLast;
    @NonNull
    public final ImageView ivDrawMinus;
    @NonNull
    public final ImageView ivDrawNext;
    @NonNull
    public final ImageView ivDrawSave;
    @NonNull
    public final ImageView ivDrawShape;
    /**
     * StickerView comes from the image-editing library and DrawingView (drawView) from a separate
     * drawing library; both keep their own types, so their library methods can be called without a
     * cast.
     */
    @NonNull
    public final StickerView shapeView;
    @NonNull
    public final LinearLayout llDrawSize;
    @NonNull
    public final DrawingView drawView;
    @NonNull
    public final RelativeLayout rlBgPanel;
    @NonNull
    public final RelativeLayout rlDrawColor;
    @NonNull
    public final RelativeLayout drawContainer;
    @NonNull
    public final RelativeLayout rlShapePanel;
    @NonNull
    public final StkRecycleView rvBg;
    @NonNull
    public final StkRecycleView rvShape;
    /**
     * sbPaint and sbEraser are both SeekBars and sit next to each other in the argument list, the
     * easiest pair to swap by mistake.
     */
    @NonNull
    public final SeekBar sbPaint;
    @NonNull
    public final SeekBar sbEraser;

    /**
     * Twenty-four views arrive positionally, twelve of them ImageViews, four RelativeLayouts and
     * two StkRecycleViews; two arguments of the same type given in swapped order still compile but
     * bind each field to the other's view, so this order must match the Impl's call exactly.
     */
    public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleRelativeLayout colorView, ImageView ivDrawAdd, ImageView ivDrawBack
        , ImageView ivDrawBackground, ImageView ivDrawBrush, ImageView ivDrawClear
        , ImageView ivDrawEraser, ImageView ivDrawImg, ImageView ivDrawLast
        , ImageView ivDrawMinus, ImageView ivDrawNext, ImageView ivDrawSave
        , ImageView ivDrawShape, StickerView shapeView, LinearLayout llDrawSize
        , DrawingView drawView, RelativeLayout rlBgPanel, RelativeLayout rlDrawColor
        , RelativeLayout drawContainer, RelativeLayout rlShapePanel, StkRecycleView rvBg
        , StkRecycleView rvShape, SeekBar sbPaint, SeekBar sbEraser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorView = colorView;
        this.ivDrawAdd = ivDrawAdd;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawBackground = ivDrawBackground;
        this.ivDrawBrush = ivDrawBrush;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawEraser = ivDrawEraser;
        this.ivDrawImg = ivDrawImg;
        this.ivDrawLast = ivDrawLast;
        this.ivDrawMinus = ivDrawMinus;
        this.ivDrawNext = ivDrawNext;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawShape = ivDrawShape;
        this.shapeView = shapeView;
        this.llDrawSize = llDrawSize;
        this.drawView = drawView;
        this.rlBgPanel = rlBgPanel;
        this.rlDrawColor = rlDrawColor;
        this.drawContainer = drawContainer;
        this.rlShapePanel = rlShapePanel;
        this.rvBg = rvBg;
        this.rvShape = rvShape;
        this.sbPaint = sbPaint;
        this.sbEraser = sbEraser;
    }
}
