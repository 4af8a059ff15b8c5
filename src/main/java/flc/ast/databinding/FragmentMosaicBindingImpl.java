/*
 * Generated binding for the mosaic page layout, which has no variables. A static table sends ten
 * view ids to slots 1 to 10 of the array from mapBindings, and the root NestedScrollView stays in
 * slot 0. The private constructor casts the slots into the superclass fields. One dirty flag shows
 * a pending rebind: invalidateAll sets it and requests the rebind, and executeBindings just clears
 * it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMosaicBindingImpl extends FragmentMosaicBinding {

    @Nullable
    public static final android.util.SparseIntArray mosaicIdMap;

    static {
        mosaicIdMap = new android.util.SparseIntArray();
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.ivMosaicStart, 1);
        mosaicIdMap.put(stark.common.api.R.id.container, 2);
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.tvMosaicMore1, 3);
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.rlMosaicKind1, 4);
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.rlMosaicKind2, 5);
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.rlMosaicKind3, 6);
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.rlMosaicKind4, 7);
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.tvMosaicMore2, 8);
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.rvRecordList, 9);
        mosaicIdMap.put(xiaolele.chamgsha.yiqikan.R.id.tvMosaicNoData, 10);
    }

    public long mosaicDirtyFlags = -1;

    public FragmentMosaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 11 slots are the ten mapped ids plus slot 0 for the root; a new id in the map needs a
        // larger count too, or its slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, mosaicIdMap));
    }

    private FragmentMosaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // The four RelativeLayouts in slots 4 to 7 and the three TextViews in slots 3, 8 and 10
        // share types, so the casts catch no misordering among them; the order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (stark.common.basic.view.container.StkRecycleView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mosaicDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mosaicDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id and value, including null.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mosaicDirtyFlags = 0;
        }
    }
}
