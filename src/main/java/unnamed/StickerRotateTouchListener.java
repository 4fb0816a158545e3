package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the sticker about its centre by the change in the finger's angle around that centre.
 */
final class StickerRotateTouchListener implements View.OnTouchListener {
    private StickerView stickerView;

    StickerRotateTouchListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The centre on screen: the container's place plus the sticker's margins and half size.
            int[] location = new int[2];
            ((View) stickerView.root.getParent()).getLocationOnScreen(location);
            stickerView.pivotX = location[0] + stickerView.layoutParams.leftMargin + stickerView.layoutParams.width / 2;
            stickerView.pivotY = location[1] + stickerView.layoutParams.topMargin + stickerView.layoutParams.height / 2;
        }
        // The finger's offset from the centre.
        int offsetX = (int) event.getRawX() - stickerView.pivotX;
        int offsetY = (int) event.getRawY() - stickerView.pivotY;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            double turn = Math.atan2(offsetY, offsetX) - Math.atan2(stickerView.offsetY, stickerView.offsetX);
            stickerView.root.setRotation(stickerView.root.getRotation() + (float) Math.toDegrees(turn));
        }
        stickerView.offsetX = offsetX;
        stickerView.offsetY = offsetY;
        return true;
    }
}
