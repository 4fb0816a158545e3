/*
 * On the OK button, reads the dialog's current colour through ColorPickerDialog.getColor and
 * passes it to the dialog's ColorPickListener.
 */
package unnamed;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener {
    private ColorPickerDialog picker;

    OkClickListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        picker.listener.onColorPicked(ColorPickerDialog.getColor(picker));
    }
}
