/*
 * Generated binding for a colour dialog layout that declares no variables. The static table places
 * seven view ids in slots 1 to 7 of the array built by mapBindings, with slot 0 holding the root
 * LinearLayout. The private constructor casts those slots into the superclass fields. A single
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it because there are no expressions to evaluate.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogColorBindingImpl extends DialogColorBinding {

    @Nullable
    public static final android.util.SparseIntArray dialogColorIdMap;

    static {
        dialogColorIdMap = new android.util.SparseIntArray();
        dialogColorIdMap.put(xiaolele.chamgsha.yiqikan.R.id.crDialogColorView, 1);
        dialogColorIdMap.put(xiaolele.chamgsha.yiqikan.R.id.etDialogColorText, 2);
        dialogColorIdMap.put(xiaolele.chamgsha.yiqikan.R.id.ivDialogColorRight, 3);
        dialogColorIdMap.put(xiaolele.chamgsha.yiqikan.R.id.sbDialogColorRed, 4);
        dialogColorIdMap.put(xiaolele.chamgsha.yiqikan.R.id.sbDialogColorGreen, 5);
        dialogColorIdMap.put(xiaolele.chamgsha.yiqikan.R.id.sbDialogColorBlue, 6);
        dialogColorIdMap.put(xiaolele.chamgsha.yiqikan.R.id.rvColorList, 7);
    }

    public long dialogColorDirtyFlags = -1;

    public DialogColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, dialogColorIdMap));
    }

    private DialogColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The three SeekBars go in as slots 6, 5 and 4, which the id map gives to blue, green and
        // red; since all three share one type, reordering them here would mismatch the fields
        // without any cast error.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.CircleRelativeLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.SeekBar) bindings[5]
                , (android.widget.SeekBar) bindings[4]
        );
        // llDialogColorClose is the field filled from slot 0, so this clears the tag on the root
        // view before setRootTag attaches the binding to it.
        this.llDialogColorClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dialogColorDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dialogColorDirtyFlags != 0) {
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
            dialogColorDirtyFlags = 0;
        }
    }
}
