/*
 * Lists the files saved in the app's external-storage folder in a grid, under a banner ad.
 * onCreate makes sure the folder exists and adds the absolute path of every entry in it to the
 * public imagePaths list. It then shows the empty-state image only when that list is empty. The
 * adapter and the item-click listener are given this activity, which carries the public imagePaths
 * and pendingIndex fields. onDestroy releases the banner.
 */
package com.syneno.navratridayphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.GridItemSelectListener;
import unnamed.GridBannerAdListener;
import unnamed.GridImageAdapter;

public class Gridview_Activity_anav extends Activity {

    private AdView adView;
    private Bundle animationOptions;
    private GridImageAdapter imageAdapter;
    /**
     * Filled once in onCreate in the order listFiles returns, which is not sorted. Every entry in
     * the folder is included, not only image files.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    private ImageView emptyView;
    /**
     * Public and starts at 0; this class never writes it.
     */
    public int pendingIndex;

    // Builds the photo gallery screen: grid of saved images, empty-state image and
    // facebook banner ad, then scans the app's folder for images to display.
    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        this.adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner_placement_id), AdSize.BANNER_HEIGHT_90);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.setAdListener(new GridBannerAdListener(this));
        this.adView.loadAd();
        GridView gridView = findViewById(R.id.grid_view);
        this.emptyView = findViewById(R.id.empty_iv);
        this.animationOptions = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.fade_in, R.anim.fade_out).toBundle();
        this.imageAdapter = new GridImageAdapter(this, this);
        gridView.setAdapter(this.imageAdapter);
        gridView.setOnItemClickListener(new GridItemSelectListener(this));
        // Saved images live in the app's folder on external storage.
        String rootPath = Environment.getExternalStorageDirectory().toString();
        // mkdirs creates the folder on first run and its result is ignored. If it fails, the
        // listFiles call below returns null.
        new File(rootPath + "/" + AppConstants.appName).mkdirs();
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.appName;
        // Null means the path is not a readable directory. The check below then leaves imagePaths
        // empty.
        File[] files = new File(folderPath).listFiles();
        if (files != null) {
            for (File file : files) {
                this.imagePaths.add(file.getAbsolutePath());
            }
        }
        // For example, an empty or missing folder gives an empty list, so the placeholder image is
        // made visible; any entry hides it.
        if (this.imagePaths.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }
}
