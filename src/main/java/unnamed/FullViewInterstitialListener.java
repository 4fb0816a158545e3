/*
 * Interstitial ad callbacks for the full-view screen. When the ad is dismissed it loads the next
 * one so it is ready for the next show. Errors are logged with their message and code, and the
 * other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.syneno.navratridayphotoeditor.FullView_Activity_nav;

public final class FullViewInterstitialListener implements InterstitialAdListener {
    private FullView_Activity_nav activity;

    public FullViewInterstitialListener(FullView_Activity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Reloads through the activity's static accessor, so the same ad object is reused after
        // each dismissal.
        FullView_Activity_nav.getInterstitialAd(activity).loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Only logs. No retry is made after a failed load.
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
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
