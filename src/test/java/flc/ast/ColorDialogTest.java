/*
 * Opens the colour dialog from MosaicActivity's swatch and checks that the red, green and blue
 * bars, the hex field and the preset list keep the field and the swatch in step. It also checks
 * that OK validates the field and that the close button dismisses the dialog.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.MosaicActivity;

import xiaolele.chamgsha.yiqikan.R;

/**
 * The colour picker, opened from the pixel drawing's swatch.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorDialogTest {
    private final MosaicActivity activity = AppTestSupport.start(MosaicActivity.class);
    /**
     * Fields are set up in declaration order, so the dialog opens on the new activity and the
     * field is read from that dialog; JUnit makes a new instance for each test, so each test gets
     * its own dialog.
     */
    private final Dialog dialog = open();
    private final EditText field = dialog.findViewById(R.id.etDialogColorText);

    private Dialog open() {
        activity.findViewById(R.id.rlMosaicColor).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private int swatch() {
        return ((GradientDrawable) dialog.findViewById(R.id.crDialogColorView).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void barsFieldAndPresetsSetTheColour() {
        assertEquals("ff0000", field.getText().toString());
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorRed)).setProgress(0);
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorGreen)).setProgress(128);
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorBlue)).setProgress(255);
        // Each bar gives two lowercase hex digits: 0, 128 and 255 become 00, 80 and ff.
        assertEquals("0080ff", field.getText().toString());
        assertEquals(Color.rgb(0, 128, 255), swatch());

        // Only six hex digits change the swatch; five digits, or a non-hex character, leave the
        // last colour in place.
        field.setText("00ff0");
        assertEquals(Color.rgb(0, 128, 255), swatch());
        field.setText("00ff00");
        assertEquals(Color.GREEN, swatch());
        field.setText("00ff0x");
        assertEquals(Color.GREEN, swatch());

        AppTestSupport.tapItem(dialog.findViewById(R.id.rvColorList), 0);
        // A preset writes its own upper-case code into the field.
        assertEquals("FF7272", field.getText().toString());
        assertEquals(Color.parseColor("#FF7272"), swatch());
    }

    @Test
    public void okRefusesAnEmptyOrShortFieldAndCloseCloses() {
        field.setText("");
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        // Empty and short fields get different toasts, and neither one closes the dialog.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_input_color), android.R.id.message));
        field.setText("12ab");
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.color_mast_6_num), android.R.id.message));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.llDialogColorClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
