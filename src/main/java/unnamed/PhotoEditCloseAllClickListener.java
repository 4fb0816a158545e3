/*
 * Closes the editor's sticker editing state in one step: it hides the sticker controls, the
 * sticker gallery and the options panel. Each placed sticker uses it as its click listener.
 */
package unnamed;

import android.view.View;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

public final class PhotoEditCloseAllClickListener implements View.OnClickListener {
    private PhotoEditActivity_nav activity;

    public PhotoEditCloseAllClickListener(PhotoEditActivity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Control handles are hidden first, then both panels are set to GONE so they no longer
        // take layout space.
        this.activity.hideStickerControls();
        this.activity.stickerGallery.setVisibility(View.GONE);
        this.activity.optionsPanel.setVisibility(View.GONE);
    }
}
