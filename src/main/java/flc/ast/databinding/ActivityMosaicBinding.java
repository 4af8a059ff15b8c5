/*
 * Holds the views of the activity_mosaic layout: a PixelDrawView canvas, a colour preview circle,
 * tool and action image buttons, and seven TextViews named spec16 to spec128.
 * ActivityMosaicBindingImpl supplies all twenty-one views once in the constructor, and the fields
 * stay fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.pixeldraw.lib.view.PixelDrawView;

import stark.common.basic.view.CircleRelativeLayout;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class ActivityMosaicBinding extends ViewDataBinding {
    @NonNull
    public final CircleRelativeLayout colorPreview;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView brushIcon;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView eraserIcon;
    @NonNull
    public final ImageView lastButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView previewButton;
    @NonNull
    public final ImageView saveButton;
    /**
     * specButton and specLayout are both LinearLayouts, and the eight ImageViews likewise share
     * one type, so their positions must match the Impl's call too.
     */
    @NonNull
    public final LinearLayout specButton;
    @NonNull
    public final LinearLayout specLayout;
    /**
     * PixelDrawView comes from the pixel-drawing library; keeping its own type lets callers use
     * its drawing methods directly.
     */
    @NonNull
    public final PixelDrawView pixelView;
    @NonNull
    public final RelativeLayout colorLayout;
    @NonNull
    public final TextView specLabel;
    /**
     * The largest of the numbered spec views, yet the first of them in the argument list.
     */
    @NonNull
    public final TextView spec128;
    @NonNull
    public final TextView spec16;
    @NonNull
    public final TextView spec24;
    @NonNull
    public final TextView spec32;
    @NonNull
    public final TextView spec48;
    @NonNull
    public final TextView spec64;
    @NonNull
    public final TextView spec96;

    /**
     * The spec TextViews are passed in name order, spec128 before spec16, not in numeric order; a
     * caller that lists them by number binds each field to the wrong view, and since all eight
     * TextViews share a type the compiler will not object.
     */
    public ActivityMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleRelativeLayout colorPreview, ImageView back, ImageView brushIcon
        , ImageView clearButton, ImageView eraserIcon, ImageView lastButton
        , ImageView nextButton, ImageView previewButton, ImageView saveButton
        , LinearLayout specButton, LinearLayout specLayout, PixelDrawView pixelView
        , RelativeLayout colorLayout, TextView specLabel, TextView spec128
        , TextView spec16, TextView spec24, TextView spec32
        , TextView spec48, TextView spec64, TextView spec96
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPreview = colorPreview;
        this.back = back;
        this.brushIcon = brushIcon;
        this.clearButton = clearButton;
        this.eraserIcon = eraserIcon;
        this.lastButton = lastButton;
        this.nextButton = nextButton;
        this.previewButton = previewButton;
        this.saveButton = saveButton;
        this.specButton = specButton;
        this.specLayout = specLayout;
        this.pixelView = pixelView;
        this.colorLayout = colorLayout;
        this.specLabel = specLabel;
        this.spec128 = spec128;
        this.spec16 = spec16;
        this.spec24 = spec24;
        this.spec32 = spec32;
        this.spec48 = spec48;
        this.spec64 = spec64;
        this.spec96 = spec96;
    }
}
