/*
 * Shows the bitmap held in AppConstants.selectedBitmap on a full-screen preview, with a share
 * button and a preloaded interstitial ad. onCreate creates and starts loading the ad. The static
 * getInterstitialAd and showInterstitialAd helpers give any code holding the activity access to
 * that ad. onDestroy releases the ad, and Back broadcasts "ACTION_CLOSE" before finishing.
 */
package com.syneno.navratridayphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

import unnamed.AppConstants;
import unnamed.ShareClickListener;
import unnamed.FullViewInterstitialListener;

public class FullView_Activity_nav extends Activity {

    /**
     * Fade-in/fade-out transition options, built once in onCreate from the two anim resources.
     */
    private Bundle animationOptions;
    private ImageView shareButton;
    private ImageView imagePreview;
    private InterstitialAd interstitialAd;

    public static InterstitialAd getInterstitialAd(FullView_Activity_nav activity) {
        return activity.interstitialAd;
    }

    // Builds the full-view screen: an interstitial ad, the preview image,
    // the button below it and the transition animation options.
    @Override
    @SuppressLint({"NewApi"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullview);

        // Preload a facebook interstitial; it is shown later via showInterstitialAd().
        this.interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_interstitial_placement_id));
        this.interstitialAd.setAdListener(new FullViewInterstitialListener(this));
        this.interstitialAd.loadAd();

        this.imagePreview = findViewById(R.id.imgPreview);
        this.shareButton = findViewById(R.id.imgShare);
        // When the shared field is null, the preview stays blank and only a short toast is shown.
        if (AppConstants.selectedBitmap != null) {
            // Show the bitmap kept in the shared AppConstants storage.
            this.imagePreview.setImageBitmap(AppConstants.selectedBitmap);
        } else {
            Toast.makeText(getApplicationContext(), "Image Not Loaded...", Toast.LENGTH_SHORT).show();
        }
        this.animationOptions = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.fade_in, R.anim.fade_out).toBundle();
        // The listener receives the activity itself.
        this.shareButton.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The ad is only assigned in onCreate, so the check covers a destroy without a created ad.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onBackPressed() {
        // The broadcast goes out first; finish then closes only this screen.
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }

    public static void showInterstitialAd(FullView_Activity_nav activity) {
        // When the ad has not finished loading, nothing is shown and the show is not retried
        // later.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
