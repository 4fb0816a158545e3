/*
 * Banner ad callbacks for the grid screen. Only errors have an effect, and they are logged with
 * the ad library's message and numeric code.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.syneno.navratridayphotoeditor.Gridview_Activity_anav;

public final class GridBannerAdListener implements AdListener {
    private Gridview_Activity_anav activity;

    public GridBannerAdListener(Gridview_Activity_anav activity) {
        this.activity = activity;
    }

    /**
     * The log text is the error message followed by the code, separated by a space.
     */
    @Override
    public final void onError(Ad ad, AdError error) {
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
