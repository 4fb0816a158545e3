/*
 * Robolectric tests for text stickers: the text tool opens a dialog with a font grid and a colour
 * button, and tapping a font turns the editor's text input into a sticker. One test covers the
 * refusal of empty text and then a real text sticker. The other drives the colour picker's hue bar
 * and square and checks that the chosen colour reaches the editor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;
import com.syneno.navratridayphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {

    /**
     * Clicks the text tool and returns the dialog it showed, taken from Robolectric's record of
     * the latest dialog.
     */
    private static Dialog openTextDialog(PhotoEditActivity_nav editor) {
        editor.findViewById(R.id.imgTxt).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFontTapAddsTheTextAsAStickerOnlyWhenThereIsText() {
        PhotoEditActivity_nav editor = PhotoEditActivityTest.editorWithPhoto();
        Dialog dialog = openTextDialog(editor);
        // -1 is 0xFFFFFFFF, opaque white, the starting text colour.
        assertEquals(-1, editor.textInput.getCurrentTextColor());
        GridView fonts = dialog.findViewById(R.id.grid_frame);
        assertEquals(16, fonts.getAdapter().getCount());
        // With the input empty, a font tap only shows the Add Text toast and adds no sticker.
        fonts.performItemClick(null, 3, 3);
        assertEquals("Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.stickerContainer.getChildCount());

        dialog = openTextDialog(editor);
        editor.textInput.setText("Hi");
        ((GridView) dialog.findViewById(R.id.grid_frame)).performItemClick(null, 3, 3);
        // With "Hi" typed, the same font tap closes the dialog and adds one sticker whose bitmap
        // is non-empty and holds at least one white pixel, the colour checked above.
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.stickerContainer.getChildCount());
        StickerView sticker = (StickerView) editor.stickerContainer.getChildAt(0);
        Bitmap text = ((BitmapDrawable) ((ImageView) sticker.findViewById(R.id.previewimage)).getDrawable()).getBitmap();
        assertTrue(text.getWidth() > 0);
        assertTrue(hasPixel(text, -1));
    }

    @Test
    public void thePickedColourGoesToTheText() {
        PhotoEditActivity_nav editor = PhotoEditActivityTest.editorWithPhoto();
        openTextDialog(editor).findViewById(R.id.btn_colour).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Idling the main looper lets the picker finish laying out, so its views report measured
        // sizes for the touches below.
        shadowOf(Looper.getMainLooper()).idle();
        View hue = picker.findViewById(R.id.ambilwarna_viewHue);
        View square = picker.findViewById(R.id.ambilwarna_viewSatBri);
        // Half way up the bar is hue 180; the square's top-right corner is full saturation and value.
        StickerTest.touch(hue, MotionEvent.ACTION_DOWN, 5, hue.getMeasuredHeight() / 2f);
        // The point lies beyond the square's top-right corner by 50 each way; the asserted colour
        // relies on it being taken as that corner.
        StickerTest.touch(square, MotionEvent.ACTION_DOWN, square.getMeasuredWidth() + 50, -50);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Hue 180 at full saturation and value is 0xFF00FFFF; after the positive button and
        // another idle, the colour must reach both the stored textColor and the input's text
        // colour.
        assertEquals(0xFF00FFFF, editor.textColor);
        assertEquals(0xFF00FFFF, editor.textInput.getCurrentTextColor());
    }

    /**
     * Scans row by row and returns on the first pixel equal to the given ARGB colour; an empty
     * bitmap gives false.
     */
    private static boolean hasPixel(Bitmap bitmap, int colour) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }
}
