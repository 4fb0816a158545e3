/*
 * Handles a tap on a grid image. It stores the image and its path in the shared static fields and
 * then opens the full-view screen with a custom transition.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.syneno.navratridayphotoeditor.FullView_Activity_nav;

final class GridImageClickListener implements View.OnClickListener {
    private GridImageAdapter adapter;
    private Bitmap bitmap;
    private int position;

    GridImageClickListener(GridImageAdapter adapter, Bitmap bitmap, int position) {
        this.adapter = adapter;
        this.bitmap = bitmap;
        this.position = position;
    }

    @SuppressLint("NewApi")
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity.getApplicationContext(), FullView_Activity_nav.class);
        // These statics are how the full-view and share code find the picked image. They must be
        // written before the activity starts.
        AppConstants.selectedBitmap = this.bitmap;
        AppConstants.selectedImagePath = this.adapter.activity.imagePaths.get(this.position);
        // The enter and exit animations are passed as raw resource ids.
        Bundle bundle = ActivityOptions.makeCustomAnimation(this.adapter.activity.getApplicationContext(), 2130771980, 2130771981).toBundle();
        this.adapter.activity.startActivity(intent, bundle);
    }
}
