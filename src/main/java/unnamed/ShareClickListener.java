package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syneno.navratridayphotoeditor.FullView_Activity_nav;

/**
 * Shares the image at AppConstants.selectedImagePath, with a text line naming the app and its
 * store link.
 */
public final class ShareClickListener implements View.OnClickListener {
    private FullView_Activity_nav activity;

    public ShareClickListener(FullView_Activity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The interstitial is requested before the share starts, so the ad and the share screen
        // come from the same click.
        FullView_Activity_nav.showInterstitialAd(this.activity);

        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        Uri uri = Uri.parse(AppConstants.selectedImagePath);
        whatsappIntent.setType("image/*");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.appName + " Create By : " + AppConstants.appStoreUrl);
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);

        Intent copyIntent = new Intent(whatsappIntent);
        Intent shareIntent = copyIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share Image using");

        Toast.makeText(this.activity.getApplicationContext(), "Share Image", Toast.LENGTH_SHORT).show();
        this.activity.startActivity(shareIntent);
    }
}
