/*
 * Adds a sticker to the editor when a gallery item is tapped. It makes the sticker container
 * visible if needed, creates a new sticker view showing the picked drawable, adds it with a fresh
 * id, and makes a click on it close the editing panels.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

public final class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditActivity_nav activity;

    public StickerItemClickListener(PhotoEditActivity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.stickerContainer.getVisibility() == View.GONE) {
            activity.stickerContainer.setVisibility(View.VISIBLE);
        }

        // The constructor points the static previewImage at this sticker's image, so setting the
        // resource right after construction reaches the new sticker. Doing it before construction
        // would change the previous one.
        StickerView stickerView = new StickerView(activity);
        StickerView.previewImage.setImageResource(AppConstants.stickerResIds[position]);

        activity.stickerContainer.addView(stickerView);
        // Post-increment gives each sticker the current counter value and moves the counter on.
        // For example, counter 5 gives id 5 and leaves 6.
        stickerView.setId(activity.nextViewId++);
        // Tapping a placed sticker hides the controls, the gallery and the options panel.
        stickerView.setOnClickListener(new PhotoEditCloseAllClickListener(activity));
    }
}
