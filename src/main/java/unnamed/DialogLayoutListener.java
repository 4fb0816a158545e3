/*
 * Runs the ColorPickerDialog's pointer updates on the view's first global layout pass; the alpha
 * pointer and alpha view are updated only when the dialog supports alpha.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Places the pointers once the dialog's views have their sizes, then stops listening.
 */
final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ColorPickerDialog picker;
    private View view;

    DialogLayoutListener(ColorPickerDialog picker, View view) {
        this.picker = picker;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        picker.updateHuePointer();
        picker.updateSatValPointer();
        if (picker.supportsAlpha) {
            picker.updateAlphaPointer();
            ColorPickerDialog.updateAlphaView(picker);
        }
        // Unregistering makes this run once; without it every later layout pass would repeat the
        // updates.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
