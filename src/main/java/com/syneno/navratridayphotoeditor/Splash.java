/*
 * Landing screen that loads an interstitial and a native ad and connects four buttons to
 * listeners. Start and Rate share SplashToMainClickListener, Share uses SplashToGridClickListener
 * and More uses SplashPlayClickListener. Static getters and setters give code holding the activity
 * the private ads and two native-ad layouts. The layouts stay null until setNativeAdContainer and
 * setNativeAdLayout are called. The interstitial is displayed only once loaded, and onDestroy
 * releases both ads.
 */
package com.syneno.navratridayphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import unnamed.SplashPlayClickListener;
import unnamed.SplashToGridClickListener;
import unnamed.SplashToMainClickListener;
import unnamed.SplashInterstitialAdListener;
import unnamed.SplashNativeAdListener;

public class Splash extends Activity {

    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdLayout;
    private ImageView playButton;
    private ImageView rateButton;
    private ImageView shareButton;
    private ImageView startButton;

    /**
     * Returns its argument, so a caller can store the layout and keep using it in one expression.
     */
    public static LinearLayout setNativeAdContainer(Splash activity, LinearLayout layout) {
        activity.nativeAdContainer = layout;
        return layout;
    }

    /**
     * Same pattern as setNativeAdContainer, for the second layout field.
     */
    public static LinearLayout setNativeAdLayout(Splash activity, LinearLayout layout) {
        activity.nativeAdLayout = layout;
        return layout;
    }

    public static InterstitialAd getInterstitialAd(Splash activity) {
        return activity.interstitialAd;
    }

    public static NativeAd getNativeAd(Splash activity) {
        return activity.nativeAd;
    }

    public static LinearLayout getNativeAdContainer(Splash activity) {
        return activity.nativeAdContainer;
    }

    public static LinearLayout getNativeAdLayout(Splash activity) {
        return activity.nativeAdLayout;
    }

    // Builds the landing screen: facebook interstitial and native ads plus the four
    // launch buttons.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spalash);
        this.interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_interstitial_placement_id));
        this.interstitialAd.setAdListener(new SplashInterstitialAdListener(this));
        this.interstitialAd.loadAd();
        // The native ad is created with the activity context, whereas the interstitial gets the
        // application context.
        this.nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native_placement_id));
        this.nativeAd.setAdListener(new SplashNativeAdListener(this));
        this.nativeAd.loadAd();
        this.startButton = findViewById(R.id.btnStart);
        this.rateButton = findViewById(R.id.btnRate);
        this.shareButton = findViewById(R.id.btnShare);
        this.playButton = findViewById(R.id.btnMore);
        this.startButton.setOnClickListener(new SplashToMainClickListener(this));
        this.playButton.setOnClickListener(new SplashPlayClickListener(this));
        this.shareButton.setOnClickListener(new SplashToGridClickListener(this));
        // Rate is wired to the same listener class as Start.
        this.rateButton.setOnClickListener(new SplashToMainClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Releases the interstitial and the native ad before the activity is torn down. The null
        // checks cover a destroy that comes before creation finished.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }

    public static void showInterstitialAd(Splash activity) {
        // When loading is still in progress or has failed, the call does nothing.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
