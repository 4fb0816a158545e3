package unnamed;

import android.view.View;

import com.syneno.navratridayphotoeditor.R;

/**
 * Mirrors the sticker's image left to right; the next tap turns it back.
 */
final class StickerFlipClickListener implements View.OnClickListener {
    private StickerView stickerView;

    StickerFlipClickListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public final void onClick(View view) {
        stickerView.mirrored = !stickerView.mirrored;
        stickerView.findViewById(R.id.previewimage).setScaleX(stickerView.mirrored ? -1.0f : 1.0f);
    }
}
