/*
 * Handles Facebook Audience Network interstitial callbacks for the Splash screen. Errors are
 * logged with their message and code. Dismissing an ad starts loading the next one through the
 * Splash's interstitial ad. The other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.syneno.navratridayphotoeditor.Splash;

public final class SplashInterstitialAdListener implements InterstitialAdListener {
    private Splash splash;

    public SplashInterstitialAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Logs both message and numeric code together so a failed load can be told apart in the
        // log.
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // preload the next interstitial once the current one is closed
        Splash.getInterstitialAd(splash).loadAd();
    }

}
