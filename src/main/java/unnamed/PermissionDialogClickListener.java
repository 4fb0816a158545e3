/*
 * Dialog button listener that asks the system for MainActivity's permission list when pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import com.syneno.navratridayphotoeditor.MainActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public PermissionDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The answer reaches hostActivity's permission-result callback under request code 102, so
        // the handler there must match this number.
        ActivityCompat.requestPermissions(activity.hostActivity, MainActivity.permissions, 102);
    }
}
