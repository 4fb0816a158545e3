/*
 * Receives the picked colour. It applies the colour to the text input at once and stores it as the
 * editor's text colour, so the next picker opens on it.
 */
package unnamed;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

public final class TextColorSelectListener implements ColorPickListener {
    private PhotoEditActivity_nav activity;

    TextColorSelectListener(PhotoEditActivity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorPicked(int color) {
        // The input previews the colour, and textColor keeps it for later use.
        activity.textInput.setTextColor(color);
        activity.textColor = color;
    }
}
