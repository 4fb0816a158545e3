package unnamed;

import android.content.DialogInterface;

/**
 * Nothing to hand on: ColorPickListener has no cancel, and the dialog closes by itself.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    private ColorPickerDialog picker;

    CancelClickListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
