/*
 * Dialog button listener whose click does nothing. The held activity reference is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.syneno.navratridayphotoeditor.MainActivity;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public EmptyDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
