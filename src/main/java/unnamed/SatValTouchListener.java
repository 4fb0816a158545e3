/*
 * Turns each touch on the square into hsv[1] and hsv[2], then moves the pointer and refreshes the
 * new colour through the dialog.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the square picks saturation (left to right) and value (bottom to top).
 */
final class SatValTouchListener implements View.OnTouchListener {
    private ColorPickerDialog picker;

    SatValTouchListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        float width = picker.viewSatVal.getMeasuredWidth();
        float height = picker.viewSatVal.getMeasuredHeight();
        // Clamping keeps both values within 0..1 when the finger leaves the square: on a 200 px
        // wide square, x = 250 gives saturation 1 and x = 50 gives 0.25.
        float x = Math.max(0.0f, Math.min(event.getX(), width));
        float y = Math.max(0.0f, Math.min(event.getY(), height));
        picker.hsv[1] = x / width;
        picker.hsv[2] = 1.0f - y / height;
        picker.updateSatValPointer();
        ColorPickerDialog.updateNewColor(picker);
        return true;
    }
}
