/*
 * Interstitial callbacks for the editor screen. A dismissal loads the next ad through the
 * activity's static accessor, errors are logged, and the other events are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

public final class PhotoEditInterstitialListener implements InterstitialAdListener {
    private PhotoEditActivity_nav activity;

    public PhotoEditInterstitialListener(PhotoEditActivity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Reloading on dismissal keeps an ad loaded for the next time the editor shows one.
        PhotoEditActivity_nav.getInterstitialAd(activity).loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // Logged with the error text and numeric code. No retry follows.
        Log.e("Interstitial Error:: ", error.getErrorMessage() + " " + error.getErrorCode());
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
