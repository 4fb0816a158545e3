/*
 * Robolectric tests for the Splash launch screen, run against the stub ad classes, whose loads
 * succeed at once and carry no content. They check that the native ad layout is inflated into its
 * container and that each button starts the expected screen or store link. A third test checks
 * that closing an interstitial starts loading another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.syneno.navratridayphotoeditor.Gridview_Activity_anav;
import com.syneno.navratridayphotoeditor.MainActivity;
import com.syneno.navratridayphotoeditor.R;
import com.syneno.navratridayphotoeditor.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launchShowsTheNativeAdInItsContainer() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        LinearLayout container = splash.findViewById(R.id.native_ad_container);
        // Exactly one child, the inflated ad layout, which must contain the media view; the
        // ad-choices container likewise holds one view.
        assertEquals(1, container.getChildCount());
        assertNotNull(container.getChildAt(0).findViewById(R.id.native_ad_media));
        assertEquals(1, ((LinearLayout) splash.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // btnStart and btnRate both lead to MainActivity, btnShare to the saved gallery, and
        // btnMore to a VIEW intent on the store address.
        assertEquals(MainActivity.class.getName(), click(splash, R.id.btnStart).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), click(splash, R.id.btnRate).getComponent().getClassName());
        assertEquals(Gridview_Activity_anav.class.getName(), click(splash, R.id.btnShare).getComponent().getClassName());
        Intent store = click(splash, R.id.btnMore);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppConstants.appStoreUrl, store.getDataString());
    }

    @Test
    public void aDismissedInterstitialLoadsTheNextOne() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        InterstitialAd ad = Splash.getInterstitialAd(splash);
        // The stub's show() clears its loaded flag before reporting display and dismissal, so
        // isAdLoaded() can only be true again if loadAd() runs after the dismissal.
        Splash.showInterstitialAd(splash);
        assertTrue(ad.isAdLoaded());
    }

    /**
     * Clicks the view and returns the next intent the activity started, or null if the click
     * started nothing.
     */
    private static Intent click(Splash splash, int id) {
        splash.findViewById(id).performClick();
        return shadowOf(splash).getNextStartedActivity();
    }
}
