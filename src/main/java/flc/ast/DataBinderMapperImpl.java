/*
 * Turns a layout id and an inflated root view into that layout's binding object, and turns a
 * root's tag back into the layout id. One table of eleven layout ids and names drives both
 * directions: getDataBinder checks the table, verifies the root's tag, then picks the binding
 * class, while getLayoutId scans the same table by tag. A layout added to the app needs both an
 * entry in the table and a case in the switch.
 */
package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityDetailsBindingImpl;
import flc.ast.databinding.ActivityDrawBindingImpl;
import flc.ast.databinding.ActivityHomeMoreBindingImpl;
import flc.ast.databinding.ActivityMosaicBindingImpl;
import flc.ast.databinding.ActivityPreviewBindingImpl;
import flc.ast.databinding.ActivityRecordBindingImpl;
import flc.ast.databinding.ActivitySelImageBindingImpl;
import flc.ast.databinding.ActivitySelTempBindingImpl;
import flc.ast.databinding.DialogColorBindingImpl;
import flc.ast.databinding.FragmentMosaicBindingImpl;
import flc.ast.databinding.FragmentPaletteBindingImpl;

import xiaolele.chamgsha.yiqikan.R;

/**
 * Maps each bound layout to its binding, as the data-binding tools would generate it. A layout's
 * root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id; the value is the name that forms the expected root tag, so one
     * entry serves both lookup directions.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();

    static {
        LAYOUTS.put(R.layout.activity_details, "activity_details");
        LAYOUTS.put(R.layout.activity_draw, "activity_draw");
        LAYOUTS.put(R.layout.activity_home_more, "activity_home_more");
        LAYOUTS.put(R.layout.activity_mosaic, "activity_mosaic");
        LAYOUTS.put(R.layout.activity_preview, "activity_preview");
        LAYOUTS.put(R.layout.activity_record, "activity_record");
        LAYOUTS.put(R.layout.activity_sel_image, "activity_sel_image");
        LAYOUTS.put(R.layout.activity_sel_temp, "activity_sel_temp");
        LAYOUTS.put(R.layout.dialog_color, "dialog_color");
        LAYOUTS.put(R.layout.fragment_mosaic, "fragment_mosaic");
        LAYOUTS.put(R.layout.fragment_palette, "fragment_palette");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = LAYOUTS.get(layoutId);
        // An id not in the table yields null rather than an error, so ids of layouts without a
        // binding fall through to the caller.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // Example: for R.layout.dialog_color the root must carry the tag "layout/dialog_color_0";
        // any other tag, including null, throws.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (layoutId) {
            case R.layout.activity_details:
                return new ActivityDetailsBindingImpl(component, view);
            case R.layout.activity_draw:
                return new ActivityDrawBindingImpl(component, view);
            case R.layout.activity_home_more:
                return new ActivityHomeMoreBindingImpl(component, view);
            case R.layout.activity_mosaic:
                return new ActivityMosaicBindingImpl(component, view);
            case R.layout.activity_preview:
                return new ActivityPreviewBindingImpl(component, view);
            case R.layout.activity_record:
                return new ActivityRecordBindingImpl(component, view);
            case R.layout.activity_sel_image:
                return new ActivitySelImageBindingImpl(component, view);
            case R.layout.activity_sel_temp:
                return new ActivitySelTempBindingImpl(component, view);
            case R.layout.dialog_color:
                return new DialogColorBindingImpl(component, view);
            case R.layout.fragment_mosaic:
                return new FragmentMosaicBindingImpl(component, view);
            // Only fragment_palette reaches here, since every other table entry has its own case
            // and ids outside the table returned null above.
            default:
                return new FragmentPaletteBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a merge root, so none binds several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan that rebuilds the tag for each entry and compares it;
        // "layout/activity_draw_0" returns R.layout.activity_draw.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        // Unknown or null tags give 0, which is never a valid resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No layout declares variables, so only BR._all (0) exists.
        return id == 0 ? "_all" : null;
    }
}
