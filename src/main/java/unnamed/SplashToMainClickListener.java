package unnamed;

import android.content.Intent;
import android.view.View;

import com.syneno.navratridayphotoeditor.MainActivity;
import com.syneno.navratridayphotoeditor.Splash;

/**
 * Moves from the splash screen to the main screen and then requests the interstitial. Any
 * exception from either call is caught and dropped, so a failure leaves the splash shown.
 */
public final class SplashToMainClickListener implements View.OnClickListener {
    private Splash splash;

    public SplashToMainClickListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(this.splash, MainActivity.class);
            this.splash.startActivity(intent);
            // Called after startActivity, the reverse of the splash-to-grid order.
            Splash.showInterstitialAd(this.splash);
        } catch (Exception e) { }
    }
}
