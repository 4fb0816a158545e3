/*
 * Fills a list with one row per font asset path, and each row shows the word "Sample" in that
 * font. Rows are reused through a holder stored in the view tag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;
import com.syneno.navratridayphotoeditor.R;

public final class FontListAdapter extends BaseAdapter {
    private String[] fontPaths;
    private LayoutInflater inflater;
    private Activity activity;

    /**
     * The inflater comes from the activity passed in, and the paths array is kept by reference.
     */
    public FontListAdapter(PhotoEditActivity_nav activity, String[] paths) {
        this.fontPaths = paths;
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.fontPaths.length;
    }

    @Override
    public final Object getItem(int i) {
        // Returns the boxed index rather than the path, so callers get the position back.
        return i;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        FontViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder saved
        // in the tag avoids a second findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.font_item, null);
            holder = new FontViewHolder();
            holder.textView = view.findViewById(R.id.text);
            view.setTag(holder);
        } else {
            holder = (FontViewHolder) view.getTag();
        }
        // The typeface is loaded from the asset path each time a row is bound, recycled rows
        // included.
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), fontPaths[i]);
        holder.textView.setTypeface(typeface);
        holder.textView.setText("Sample");
        return view;
    }
}
