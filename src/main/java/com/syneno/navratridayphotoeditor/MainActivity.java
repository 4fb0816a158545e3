/*
 * Home screen showing frame thumbnails in a two-column grid under a banner ad. onCreate requests
 * storage and camera permissions when write access is missing. It also stores the display width in
 * the static screenWidth field and passes the thumbnail ids to the adapter.
 * onRequestPermissionsResult looks only at the first result and picks between a rationale dialog
 * and a settings dialog. onDestroy frees the banner, and Back broadcasts "ACTION_CLOSE" then
 * finishes.
 */
package com.syneno.navratridayphotoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import unnamed.MainBannerAdListener;
import unnamed.PermissionDialogClickListener;
import unnamed.EmptyDialogClickListener;
import unnamed.PermissionSettingsClickListener;
import unnamed.FrameRecyclerAdapter;

public class MainActivity extends Activity {

    private static String storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * The write-storage permission is placed first, so grantResults[0] in
     * onRequestPermissionsResult is its answer.
     */
    public static String[] permissions = new String[]{storagePermission, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Static and overwritten on each onCreate; it stays 0 until this activity has been created
     * once.
     */
    public static int screenWidth;
    private AdView adView;
    /**
     * Holds the same object as this, exposed as a public field.
     */
    public Activity hostActivity = this;
    private FrameRecyclerAdapter gridAdapter;
    private RecyclerView recyclerView;
    /**
     * Fourteen ids in display order (01, 07 to 014, then 02 to 06). This order matches frameIds in
     * PhotoEditActivity_nav position by position.
     */
    private int[] thumbnailIds = {R.drawable.thumb01, R.drawable.thumb07, R.drawable.thumb08, R.drawable.thumb09, R.drawable.thumb010, R.drawable.thumb011, R.drawable.thumb012, R.drawable.thumb013, R.drawable.thumb014, R.drawable.thumb02, R.drawable.thumb03, R.drawable.thumb04, R.drawable.thumb05, R.drawable.thumb06};

    // Sets up the home screen: checks the storage permission, adds a facebook
    // banner ad, measures the screen and populates the frame grid.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Without it, all three permissions are requested under request code 102.
        if (ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so onCreate goes on building the screen and the answer
            // later arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 102);
        }
        this.adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner_placement_id), AdSize.BANNER_HEIGHT_90);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.setAdListener(new MainBannerAdListener(this));
        this.adView.loadAd();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // Logged at ASSERT priority. The tag carries the height and the message carries the width,
        // e.g. tag "hight1920", message "width1080".
        Log.println(Log.ASSERT, "hight" + screenHeight, "width" + screenWidth);
        this.recyclerView = findViewById(R.id.my_recycler_view);
        this.gridAdapter = new FrameRecyclerAdapter(this, this.thumbnailIds);
        // Two columns of frame thumbnails.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.gridAdapter);
    }

    // Reacts to the permission result: on denial, shows a dialog explaining
    // why the permission is needed.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array arrives when the request was interrupted, and then no dialog is
        // shown.
        if (grantResults.length <= 0) {
            return;
        }
        // Only the write-storage answer is checked; a denied camera or read permission alone
        // triggers nothing.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // This returns true when the user denied without choosing not to be asked again. The
            // dialog then explains the need, and its OK listener receives the activity.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(getString(R.string.permission_dialog_title));
                dialogBuilder.setMessage(getString(R.string.permission_dialog_message));
                dialogBuilder.setPositiveButton(getString(R.string.permission_ok), new PermissionDialogClickListener(this));
                dialogBuilder.setNegativeButton(getString(R.string.permission_quit), new EmptyDialogClickListener(this));
                dialogBuilder.show();
                return;
            }
            // Reached when no rationale is allowed, typically after a permanent denial, so the
            // message points to the settings. Cancel has a null listener and only dismisses.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(getString(R.string.permission_dialog_title));
            dialogBuilder.setMessage(getString(R.string.permission_settings_message));
            dialogBuilder.setPositiveButton(getString(R.string.permission_settings_ok), new PermissionSettingsClickListener(this));
            dialogBuilder.setNegativeButton(getString(R.string.permission_settings_cancel), null);
            dialogBuilder.show();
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
