/*
 * Binds the mosaic screen: 21 views are located by id and handed to the ActivityMosaicBinding
 * base. They include a PixelDrawView, the top-bar and tool buttons, a color circle and seven
 * size-spec labels. There are no variables or observable fields, so the dirty-flag cycle only goes
 * from dirty after construction to clean after executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.pixeldraw.lib.view.PixelDrawView;

import stark.common.basic.view.CircleRelativeLayout;

import xiaolele.chamgsha.yiqikan.R;

public class ActivityMosaicBindingImpl extends ActivityMosaicBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to all bits on, so the binding counts as pending before its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMosaicBack, 1);
        sViewsWithIds.put(R.id.ivMosaicLast, 2);
        sViewsWithIds.put(R.id.ivMosaicNext, 3);
        sViewsWithIds.put(R.id.ivMosaicClear, 4);
        sViewsWithIds.put(R.id.ivMosaicSave, 5);
        sViewsWithIds.put(R.id.llMosaicSpec, 6);
        sViewsWithIds.put(R.id.tvMosaicSpec, 7);
        sViewsWithIds.put(R.id.pixelDrawView, 8);
        sViewsWithIds.put(R.id.llMosaicSpecView, 9);
        sViewsWithIds.put(R.id.tvMosaicSpec16, 10);
        sViewsWithIds.put(R.id.tvMosaicSpec24, 11);
        sViewsWithIds.put(R.id.tvMosaicSpec32, 12);
        sViewsWithIds.put(R.id.tvMosaicSpec48, 13);
        sViewsWithIds.put(R.id.tvMosaicSpec64, 14);
        sViewsWithIds.put(R.id.tvMosaicSpec96, 15);
        sViewsWithIds.put(R.id.tvMosaicSpec128, 16);
        sViewsWithIds.put(R.id.ivMosaicBrush, 17);
        sViewsWithIds.put(R.id.ivMosaicEraser, 18);
        sViewsWithIds.put(R.id.rlMosaicColor, 19);
        sViewsWithIds.put(R.id.crMosaicColor, 20);
        sViewsWithIds.put(R.id.ivMosaicPreview, 21);
    }

    public ActivityMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the spec labels with 128 first and then 16 through 96, so slot 16 comes
        // before slots 10 to 15 here. Each cast is checked when this constructor runs.
        super(bindingComponent, root, 0
                , (CircleRelativeLayout) bindings[20]
                , (ImageView) bindings[1]
                , (ImageView) bindings[17]
                , (ImageView) bindings[4]
                , (ImageView) bindings[18]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[21]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (PixelDrawView) bindings[8]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag,
        // so the value read is consistent.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
