/*
 * Hides the sticker controls and the sticker gallery on click. Unlike the close-all listener, it
 * leaves the options panel as it is.
 */
package unnamed;

import android.view.View;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

public final class PhotoEditCloseClickListener implements View.OnClickListener {

    private PhotoEditActivity_nav activity;

    public PhotoEditCloseClickListener(PhotoEditActivity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideStickerControls();
        activity.stickerGallery.setVisibility(View.GONE);
    }
}
