/*
 * Removes a sticker by detaching its root view from the ViewGroup that holds it, so the root must
 * still have a parent when clicked.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class StickerDeleteClickListener implements View.OnClickListener {
    private StickerView stickerView;

    StickerDeleteClickListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public final void onClick(View view) {
        ((ViewGroup) stickerView.root.getParent()).removeView(stickerView.root);
    }
}
