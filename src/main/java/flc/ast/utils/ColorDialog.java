/*
 * Dialog for picking an RGB color from three seek bars, a six-digit hex text field or a grid of
 * preset swatches. All three inputs write into the same text field and preview view. Editing the
 * field repaints the preview whenever its text is exactly six hex digits. The confirm button
 * checks the field and hands the value, with a leading #, to the registered listener.
 */
package flc.ast.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.DialogColorBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.basic.base.BaseSmartDialog;

import xiaolele.chamgsha.yiqikan.R;

public class ColorDialog extends BaseSmartDialog<DialogColorBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    //私有常量
    private static final String COLOR_STRING_FORMAT = "%02x%02x%02x";
    /**
     * The field text must match this in full: exactly six digits, in either case, with no leading
     * #.
     */
    private static final String COLOR_HEX_PATTERN = "[0-9a-fA-F]{6}";
    /**
     * The red, green and blue channel values, taken from the seek bar progress.
     */
    private int red;
    private int green;
    private int blue;
    private ColorSelectListener listener;
    private ColorAdapter colorAdapter;
    /**
     * Index of the swatch that was tapped last, starting at the first one. The next tap redraws
     * this row.
     */
    private int oldPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.llDialogColorClose.setOnClickListener(this);
        mDataBinding.ivDialogColorRight.setOnClickListener(this);
        // This must run before the two lines below, because it sets the starting channels (255, 0,
        // 0) that they use. The setText call also fires the text watcher added in setSeekBar.
        setSeekBar();
        mDataBinding.colorView.setColor(Color.rgb(red, green, blue));
        mDataBinding.etDialogColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));

        // Five swatches per row, so the ten presets fill two rows.
        mDataBinding.rvDialogColor.setLayoutManager(new GridLayoutManager(getContext(), 5));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvDialogColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Objects.requireNonNull(colorAdapter.getItem(oldPosition));
                // The row that was picked before and the one picked now are both redrawn.
                colorAdapter.notifyItemChanged(oldPosition);

                oldPosition = position;

                Objects.requireNonNull(colorAdapter.getItem(position));
                colorAdapter.notifyItemChanged(position);
                // The # is removed so the field holds the bare six digits the pattern expects, for
                // example "FF7272".
                mDataBinding.etDialogColor.setText(colorAdapter.getItem(position).getColor().replace("#", ""));
                mDataBinding.colorView.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
            }
        });
        // Loads the preset list only after colorAdapter exists, since getColor uses it.
        getColor();
    }

    private void getColor() {
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#FF7272", false));
        list.add(new MyColorBean("#72BDFF", false));
        list.add(new MyColorBean("#A7AEFF", false));
        list.add(new MyColorBean("#FF9C72", false));
        list.add(new MyColorBean("#74EC78", false));
        list.add(new MyColorBean("#78B1CE", false));
        list.add(new MyColorBean("#B649E5", false));
        list.add(new MyColorBean("#3858DC", false));
        list.add(new MyColorBean("#5EBD46", false));
        list.add(new MyColorBean("#BF6767", false));
        colorAdapter.setList(list);
    }

    private void setSeekBar() {
        red = 255;
        green = 0;
        blue = 0;
        // Progress is set before the listeners are attached, so these calls do not go through
        // onProgressChanged. initView paints the starting preview itself.
        mDataBinding.sbDialogColorRed.setProgress(red);
        mDataBinding.sbDialogColorGreen.setProgress(green);
        mDataBinding.sbDialogColorBlue.setProgress(blue);

        mDataBinding.sbDialogColorRed.setOnSeekBarChangeListener(this);
        mDataBinding.sbDialogColorGreen.setOnSeekBarChangeListener(this);
        mDataBinding.sbDialogColorBlue.setOnSeekBarChangeListener(this);

        mDataBinding.etDialogColor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only six hex digits are parsed, so partial typing leaves the preview as it was.
                if (s.toString().matches(COLOR_HEX_PATTERN)) {
                    String value = mDataBinding.etDialogColor.getText().toString();
                    mDataBinding.colorView.setColor(Color.parseColor("#" + value));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivDialogColorRight) {
            String value = mDataBinding.etDialogColor.getText().toString();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showShort(R.string.please_input_color);
            } else {
                // Empty input and input that is not six hex digits are rejected with a toast, and
                // the dialog stays open.
                if (!value.matches(COLOR_HEX_PATTERN)) {
                    ToastUtils.showShort(R.string.color_mast_6_num);
                } else {
                    // This reloads the preset swatches before the dialog closes.
                    getColor();
                    dismiss();
                    if (listener != null) {
                        // The listener gets the text as typed with a # added in front, for example
                        // "#ff0000". With no listener set, the dialog just closes.
                        listener.onColorSelected("#" + value);
                    }
                }
            }
        } else if (id == R.id.llDialogColorClose) {
            dismiss();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.sbDialogColorRed) {
            red = progress;
        } else if (seekBar.getId() == R.id.sbDialogColorGreen) {
            green = progress;
        } else if (seekBar.getId() == R.id.sbDialogColorBlue) {
            blue = progress;
        }
        // The preview is repainted from all three channels, whichever bar moved.
        mDataBinding.colorView.setColor(Color.rgb(red, green, blue));
        // Writing the text also fires afterTextChanged, so the field and the preview stay in step
        // with the bars.
        mDataBinding.etDialogColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface ColorSelectListener {
        void onColorSelected(String hex);
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    public ColorDialog(@NonNull Context context) {
        super(context);
    }
}
