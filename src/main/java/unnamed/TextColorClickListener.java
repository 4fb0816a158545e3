/*
 * Opens a colour picker seeded with the editor's current text colour. The choice is delivered to a
 * listener that updates the editor.
 */
package unnamed;

import android.view.View;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

public final class TextColorClickListener implements View.OnClickListener {
    private PhotoEditActivity_nav activity;

    public TextColorClickListener(PhotoEditActivity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passing activity.textColor means the picker opens on the last colour chosen.
        new ColorPickerDialog(activity, activity.textColor, new TextColorSelectListener(activity)).dialog.show();
    }
}
