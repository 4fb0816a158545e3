package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.syneno.navratridayphotoeditor.MainActivity;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public PermissionSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Asking is blocked, so the permission can only be granted on this app's details screen.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
