/*
 * Banner ad callbacks for the main screen. Errors are logged with message and code, and the other
 * events are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.syneno.navratridayphotoeditor.MainActivity;

public final class MainBannerAdListener implements AdListener {
    private MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // Same log format as the grid banner: the message, a space, then the code.
        Log.e("Banner Error:: ", error.getErrorMessage() + " " + error.getErrorCode());
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
