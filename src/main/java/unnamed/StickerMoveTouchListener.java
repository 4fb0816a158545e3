/*
 * Handles touches on a sticker's body, keeping the last raw touch point in the StickerView's lastX
 * and lastY so each move is measured from the previous event. DOWN calls the activity's
 * hideStickerControls before showing this sticker's four buttons.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

/**
 * Selects the sticker on touch, showing only its handles, and drags it by the finger's travel.
 */
final class StickerMoveTouchListener implements View.OnTouchListener {
    private StickerView stickerView;

    StickerMoveTouchListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates are used because the view moves under the finger, which would
        // skew view-relative coordinates.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ((PhotoEditActivity_nav) stickerView.context).hideStickerControls();
                stickerView.deleteButton.setVisibility(View.VISIBLE);
                stickerView.flipButton.setVisibility(View.VISIBLE);
                stickerView.resizeButton.setVisibility(View.VISIBLE);
                stickerView.rotateButton.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_MOVE:
                // Margins grow by the travel since the last event: from lastX 100 to x 130 moves
                // the sticker 30 px right.
                stickerView.layoutParams.leftMargin += x - stickerView.lastX;
                stickerView.layoutParams.topMargin += y - stickerView.lastY;
                stickerView.root.setLayoutParams(stickerView.layoutParams);
                break;
            // Other actions such as UP return early and leave lastX and lastY unchanged; the next
            // DOWN resets them.
            default:
                return true;
        }
        stickerView.lastX = x;
        stickerView.lastY = y;
        return true;
    }
}
