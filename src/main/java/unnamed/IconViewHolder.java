package unnamed;

import android.widget.ImageView;

/**
 * Holds a sticker row's image.
 */
final class IconViewHolder {
    private IconGridAdapter adapter;
    ImageView image;

    IconViewHolder(IconGridAdapter adapter) {
        this.adapter = adapter;
    }
}
