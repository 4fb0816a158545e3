package unnamed;

import android.content.Intent;
import android.view.View;

import com.syneno.navratridayphotoeditor.Gridview_Activity_anav;
import com.syneno.navratridayphotoeditor.Splash;

/**
 * Moves from the splash screen to the image grid. The interstitial is requested before the grid
 * activity is started.
 */
public final class SplashToGridClickListener implements View.OnClickListener {
    private Splash splash;

    public SplashToGridClickListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        // Built first so that the ad call and the activity start happen back to back.
        Intent intent = new Intent(this.splash, Gridview_Activity_anav.class);
        Splash.showInterstitialAd(this.splash);
        this.splash.startActivity(intent);
    }
}
