/*
 * Generated binding for the palette page layout, which has no variables. Six view ids map to slots
 * 1 to 6 of the mapBindings array, with slot 0 holding the root NestedScrollView, and the private
 * constructor casts each slot into the matching superclass field. A single dirty flag marks a
 * pending rebind; invalidateAll sets it and executeBindings clears it, binding nothing else.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaletteBindingImpl extends FragmentPaletteBinding {

    @Nullable
    public static final android.util.SparseIntArray paletteIdMap;

    static {
        paletteIdMap = new android.util.SparseIntArray();
        paletteIdMap.put(stark.common.api.R.id.container, 1);
        paletteIdMap.put(xiaolele.chamgsha.yiqikan.R.id.ivPaletteStart, 2);
        paletteIdMap.put(xiaolele.chamgsha.yiqikan.R.id.llPaletteKind1, 3);
        paletteIdMap.put(xiaolele.chamgsha.yiqikan.R.id.llPaletteKind2, 4);
        paletteIdMap.put(xiaolele.chamgsha.yiqikan.R.id.llPaletteKind3, 5);
        paletteIdMap.put(xiaolele.chamgsha.yiqikan.R.id.rvPaletteList, 6);
    }

    /**
     * Initially -1, so the binding reports pending work from the start; only executeBindings
     * brings it back to 0, after which hasPendingBindings returns false.
     */
    public long paletteDirtyFlags = -1;

    public FragmentPaletteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, paletteIdMap));
    }

    private FragmentPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (stark.common.basic.view.container.StkRecycleView) bindings[6]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                paletteDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a call from another thread sees the latest value.
        synchronized(this) {
            if (paletteDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local observable fields, so no change is ever reported and
        // false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            paletteDirtyFlags = 0;
        }
    }
}
