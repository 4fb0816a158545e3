/*
 * Handles a pick in the text dialog's list. If text was typed it becomes a text sticker, with the
 * clicked position passed along. The sticker container is then shown and the dialog closed,
 * whether or not text was entered.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

public final class TextAddItemClickListener implements AdapterView.OnItemClickListener {
    private PhotoEditActivity_nav activity;
    private Dialog dialog;

    public TextAddItemClickListener(PhotoEditActivity_nav activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Empty input gives only a toast, and no sticker is added.
        if (activity.textInput.getText().toString().equals("")) {
            Toast.makeText(this.activity, "Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The clicked position is passed unchanged to addTextSticker.
            PhotoEditActivity_nav.addTextSticker(activity, activity.textInput.getText().toString(), position);
        }
        if (activity.stickerContainer.getVisibility() == View.GONE) {
            activity.stickerContainer.setVisibility(View.VISIBLE);
        }
        // The dialog is cancelled in both branches, so an empty entry also closes it.
        this.dialog.cancel();
    }
}
