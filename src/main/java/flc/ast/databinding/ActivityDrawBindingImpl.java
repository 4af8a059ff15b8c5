/*
 * Binds the drawing screen: 24 views, among them the drawing canvas, sticker layer, brush and
 * eraser seek bars, and the shape and background lists, are located by id and passed to the
 * ActivityDrawBinding base in its parameter order. No variables or observable fields are bound, so
 * each rebind only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

import xiaolele.chamgsha.yiqikan.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every flag bit, so hasPendingBindings returns true from construction until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawBack, 1);
        sViewsWithIds.put(R.id.ivDrawLast, 2);
        sViewsWithIds.put(R.id.ivDrawNext, 3);
        sViewsWithIds.put(R.id.ivDrawClear, 4);
        sViewsWithIds.put(R.id.ivDrawSave, 5);
        sViewsWithIds.put(R.id.rlDrawSaveView, 6);
        sViewsWithIds.put(R.id.myDrawingView, 7);
        sViewsWithIds.put(R.id.ivStickerView, 8);
        sViewsWithIds.put(R.id.ivDrawImgLog, 9);
        sViewsWithIds.put(R.id.llDrawSeekbarView, 10);
        sViewsWithIds.put(R.id.ivDrawMinus, 11);
        sViewsWithIds.put(R.id.sbDrawBrush, 12);
        sViewsWithIds.put(R.id.sbDrawEraser, 13);
        sViewsWithIds.put(R.id.ivDrawAdd, 14);
        sViewsWithIds.put(R.id.rlDrawShapeView, 15);
        sViewsWithIds.put(R.id.rvShapeList, 16);
        sViewsWithIds.put(R.id.rlDrawBackView, 17);
        sViewsWithIds.put(R.id.rvBackList, 18);
        sViewsWithIds.put(R.id.ivDrawBrush, 19);
        sViewsWithIds.put(R.id.ivDrawEraser, 20);
        sViewsWithIds.put(R.id.rlDrawColor, 21);
        sViewsWithIds.put(R.id.crDrawColor, 22);
        sViewsWithIds.put(R.id.ivDrawShape, 23);
        sViewsWithIds.put(R.id.ivDrawBackground, 24);
    }

    public ActivityDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids above. Adding a view means updating the map, this
        // size and the super arguments together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: the first
        // is slot 22 (crDrawColor), and the brush and eraser seek bars are slots 12 and 13. A slot
        // whose cast type disagrees with the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (CircleRelativeLayout) bindings[22]
                , (ImageView) bindings[14]
                , (ImageView) bindings[1]
                , (ImageView) bindings[24]
                , (ImageView) bindings[19]
                , (ImageView) bindings[4]
                , (ImageView) bindings[20]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[23]
                , (StickerView) bindings[8]
                , (LinearLayout) bindings[10]
                , (DrawingView) bindings[7]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[15]
                , (StkRecycleView) bindings[18]
                , (StkRecycleView) bindings[16]
                , (SeekBar) bindings[12]
                , (SeekBar) bindings[13]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because the layout has no variables; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no binding expressions there is nothing to apply, so clearing the flag is all it
        // takes to end the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
