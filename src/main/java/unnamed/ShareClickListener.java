/*
 * Shares the currently selected image. It first shows an interstitial, then opens a chooser with a
 * send intent. The intent carries the picture as a FileProvider content Uri with read permission
 * granted, plus a caption of the app name and store link.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.syneno.navratridayphotoeditor.FullView_Activity_nav;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    private FullView_Activity_nav activity;

    public ShareClickListener(FullView_Activity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Shown before the chooser is built, so the ad and the chooser are both launched from one
        // click.
        FullView_Activity_nav.showInterstitialAd(this.activity);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Receiving apps read the picture through this app's FileProvider.
        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", new File(AppConstants.selectedImagePath));
        // A wildcard image type lets any app that accepts images appear in the chooser.
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.appName + " Create By : " + AppConstants.appStoreUrl);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not open the content Uri.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser wraps the send intent, so the user picks a target each time.
        Intent shareIntent = Intent.createChooser(sendIntent, "Share Image using");

        Toast.makeText(this.activity.getApplicationContext(), "Share Image", Toast.LENGTH_SHORT).show();
        this.activity.startActivity(shareIntent);
    }
}
