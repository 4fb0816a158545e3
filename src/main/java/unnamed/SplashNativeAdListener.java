package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.syneno.navratridayphotoeditor.R;
import com.syneno.navratridayphotoeditor.Splash;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener for the Splash native ad. When the ad loads, it fills the native ad layout and
 * registers that layout with the ad.
 */
public final class SplashNativeAdListener implements NativeAdListener{
    private Splash splash;

    public SplashNativeAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onError(Ad ad , AdError adError){
        Log.println( Log.ASSERT, "Native Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(Ad ad){
        // Ignore callbacks when Splash holds no native ad, or when the callback is for a different
        // ad than the one Splash holds now.
        if(Splash.getNativeAd(splash) == null || Splash.getNativeAd(splash) != ad){
            return;
        }
        //alright, ad is loaded and we are fine to move on
        Splash.getNativeAd(splash).unregisterView();
        //inflating the native ad layout in our layout
        Splash.setNativeAdContainer(splash, splash.findViewById(R.id.native_ad_container));
        // Inflated without attaching, so the next line adds it to the container. This view is also
        // the root passed to registerViewForInteraction.
        Splash.setNativeAdLayout(splash, (LinearLayout) LayoutInflater.from(splash).inflate(R.layout.native_ad_layout, Splash.getNativeAdContainer(splash), false));
        Splash.getNativeAdContainer(splash).addView(Splash.getNativeAdLayout(splash));
        // The lookup runs on the whole activity, which now includes the layout added above.
        LinearLayout adChoicesContainer = splash.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(splash, Splash.getNativeAd(splash) , true);
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        //we need to bind all relevant ad elements to their relevant views
        AdIconView nativeAdIcon = Splash.getNativeAdLayout(splash).findViewById(R.id.native_ad_icon);
        // These ids must exist in native_ad_layout with matching view types, or the setText calls
        // below fail.
        TextView nativeAdTitle = Splash.getNativeAdLayout(splash).findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = Splash.getNativeAdLayout(splash).findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = Splash.getNativeAdLayout(splash).findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = Splash.getNativeAdLayout(splash).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = Splash.getNativeAdLayout(splash).findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = Splash.getNativeAdLayout(splash).findViewById(R.id.native_ad_call_to_action);
        //now all the elements have been matched with the id's in our layout and we can set them to show the main user experience
        //title of the ad
        nativeAdTitle.setText(Splash.getNativeAd(splash).getAdvertiserName());
        //description or body of the ad
        nativeAdBody.setText(Splash.getNativeAd(splash).getAdBodyText());
        //hint stating what the viewer can do to engage with the ad
        nativeAdSocialContext.setText(Splash.getNativeAd(splash).getAdSocialContext());
        //the call to action button that will lead the viewer to the landing page of the ad
        nativeAdCallToAction.setVisibility(Splash.getNativeAd(splash).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The text is set even when the button is hidden. INVISIBLE keeps the button's space in
        // the layout.
        nativeAdCallToAction.setText(Splash.getNativeAd(splash).getAdCallToAction());
        //the label informing user that this is a sponsored ad
        sponsoredLabel.setText(Splash.getNativeAd(splash).getSponsoredTranslation());
        //now we need to add the ad icon and the ad media and bind them to the library
        //we also need to have buttons with the call to action clickable
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button go in the clickable list. The media and
        // icon views are passed separately below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        //now we need to update the native ad
        Splash.getNativeAd(splash).registerViewForInteraction(Splash.getNativeAdLayout(splash), nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public final void onMediaDownloaded(Ad ad){
    }

    @Override
    public final void onAdClicked(Ad ad){
    }

    @Override
   public final void onLoggingImpression(Ad ad){
    }
}
