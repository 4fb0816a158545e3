package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the hue bar picks the hue from its height: 360 at the top, 0 at the bottom.
 */
final class HueTouchListener implements View.OnTouchListener {
    private ColorPickerDialog picker;

    HueTouchListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        float height = picker.viewHue.getMeasuredHeight();
        float y = Math.max(0.0f, Math.min(event.getY(), height));
        picker.hsv[0] = 360.0f - 360.0f * y / height;
        picker.viewSatVal.setHue(picker.hsv[0]);
        picker.updateHuePointer();
        ColorPickerDialog.updateNewColor(picker);
        return true;
    }
}
