package unnamed;

import android.content.DialogInterface;

/**
 * Nothing to hand on: ColorPickListener has no cancel, and the dialog closes by itself.
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private ColorPickerDialog picker;

    DialogCancelListener(ColorPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
