/*
 * Resizes a sticker from its handle, keeping the last raw touch point in startX and startY so each
 * MOVE adds only the travel since the previous event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Grows or shrinks the sticker's width and height by the finger's travel, down to a minimum.
 */
final class StickerResizeTouchListener implements View.OnTouchListener {
    static final int MIN_SIZE = 100;
    private StickerView stickerView;

    StickerResizeTouchListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Width 120 and a 50 px move left give 70, which is raised to MIN_SIZE, 100.
            stickerView.layoutParams.width = Math.max(MIN_SIZE, stickerView.layoutParams.width + x - stickerView.startX);
            stickerView.layoutParams.height = Math.max(MIN_SIZE, stickerView.layoutParams.height + y - stickerView.startY);
            stickerView.root.setLayoutParams(stickerView.layoutParams);
        }
        // Stored on every action, so DOWN sets the base for the first MOVE.
        stickerView.startX = x;
        stickerView.startY = y;
        return true;
    }
}
