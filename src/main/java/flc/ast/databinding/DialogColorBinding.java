/*
 * Holds the eight views of the dialog_color layout: a colour preview circle, a text field, an
 * image, a close row, a list and three seek bars.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references are final and set once in the constructor, in the order the Impl passes them.
 */
public abstract class DialogColorBinding extends ViewDataBinding {
    /**
     * The same circular view class whose setColor(int) ColorAdapter uses, so an int colour can be
     * set on it directly.
     */
    @NonNull
    public final CircleRelativeLayout colorView;
    @NonNull
    public final EditText etDialogColor;
    @NonNull
    public final ImageView ivDialogColorRight;
    @NonNull
    public final LinearLayout llDialogColorClose;
    @NonNull
    public final StkRecycleView rvDialogColor;
    /**
     * The three SeekBars are passed blue, green, red, the reverse of the usual RGB order; passing
     * them as red, green, blue compiles but points each field at the wrong bar.
     */
    @NonNull
    public final SeekBar sbDialogColorBlue;
    @NonNull
    public final SeekBar sbDialogColorGreen;
    @NonNull
    public final SeekBar sbDialogColorRed;

    /**
     * Eight views, each set once; only the SeekBars share a type, so only they can be swapped
     * silently.
     */
    public DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleRelativeLayout colorView, EditText etDialogColor, ImageView ivDialogColorRight
        , LinearLayout llDialogColorClose, StkRecycleView rvDialogColor, SeekBar sbDialogColorBlue
        , SeekBar sbDialogColorGreen, SeekBar sbDialogColorRed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorView = colorView;
        this.etDialogColor = etDialogColor;
        this.ivDialogColorRight = ivDialogColorRight;
        this.llDialogColorClose = llDialogColorClose;
        this.rvDialogColor = rvDialogColor;
        this.sbDialogColorBlue = sbDialogColorBlue;
        this.sbDialogColorGreen = sbDialogColorGreen;
        this.sbDialogColorRed = sbDialogColorRed;
    }
}
