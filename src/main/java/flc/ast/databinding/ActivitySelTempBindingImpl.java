/*
 * Generated binding for a layout with no variables. A static table maps four view ids to slots in
 * the array that mapBindings fills. The private constructor casts each slot to its view type and
 * hands it to the superclass. One dirty-flag field records whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and nothing else is
 * bound.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelTempBindingImpl extends ActivitySelTempBinding {

    @Nullable
    public static final android.util.SparseIntArray selTempIdMap;

    static {
        // Each value is a slot index, and slot 0 is left for the root view, which is why the
        // public constructor asks mapBindings for 5 slots for these four ids.
        selTempIdMap = new android.util.SparseIntArray();
        selTempIdMap.put(xiaolele.chamgsha.yiqikan.R.id.ivSelTempBack, 1);
        selTempIdMap.put(xiaolele.chamgsha.yiqikan.R.id.tvSelTempTitle, 2);
        selTempIdMap.put(stark.common.api.R.id.container, 3);
        selTempIdMap.put(xiaolele.chamgsha.yiqikan.R.id.rvTempList, 4);
    }

    /**
     * Starts at -1 (all bits set) so the binding counts as dirty from creation; invalidateAll then
     * narrows it to bit 0x1.
     */
    public long selTempDirtyFlags = -1;

    public ActivitySelTempBindingImpl(@Nullable
                                      androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull
                                      View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, selTempIdMap));
    }

    private ActivitySelTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                selTempDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (selTempDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            selTempDirtyFlags = 0;
        }
    }
}
