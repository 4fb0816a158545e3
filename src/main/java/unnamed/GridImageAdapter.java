/*
 * Supplies the grid with one image cell per path in the activity's imagePaths list. Each cell
 * decodes its file and gets a click listener that carries the decoded bitmap and position on to
 * the full-view screen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syneno.navratridayphotoeditor.Gridview_Activity_anav;

public final class GridImageAdapter extends BaseAdapter {
    public final Gridview_Activity_anav activity;
    private Context context;

    public GridImageAdapter(Gridview_Activity_anav activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // The count is read live from the activity's list, so changes to that list show after the
        // adapter is notified.
        return this.activity.imagePaths.size();
    }

    @Override
    public final Object getItem(int position) {
        // Item and id lookups are not supported: getItem gives null and getItemId gives 0 for
        // every position.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @SuppressLint("InlinedApi")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;

        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(this.context);
            // Fixed 300 px height and content width, centre-cropped with 8 px padding. This is set
            // only when a new cell is made.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, 300));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }

        // The file is decoded on every bind, recycled cells included. If decoding fails the cell
        // shows no image and the listener carries a null bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(this.activity.imagePaths.get(position));
        imageView.setImageBitmap(bitmap);
        // A fresh listener replaces the old one, so a recycled cell opens the image now bound to
        // it.
        imageView.setOnClickListener(new GridImageClickListener(this, bitmap, position));

        return imageView;
    }
}
