/*
 * Grid adapter that shows one drawable per resource id, each as an icon with 8 px padding. It is
 * built for the editor screen.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;
import com.syneno.navratridayphotoeditor.R;

public final class IconGridAdapter extends BaseAdapter {
    /**
     * Static, so every instance shares one inflater, and each new adapter replaces it with one
     * from its own context.
     */
    private static LayoutInflater inflater = null;
    private Context context;
    private int[] resourceIds;

    public IconGridAdapter(PhotoEditActivity_nav context, int[] resourceIds) {
        this.context = context;
        this.resourceIds = resourceIds;

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return resourceIds.length;
    }

    @Override
    public final Object getItem(int position) {
        // Position doubles as both the item and its id.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and does not reuse the offered view. The holder is
        // filled but not stored as a tag.
        IconViewHolder holder = new IconViewHolder(this);
        view = inflater.inflate(R.layout.icon_grid_item, null);
        holder.image = view.findViewById(R.id.icon_image);
        holder.image.setImageResource(this.resourceIds[i]);
        holder.image.setPadding(8, 8, 8, 8);
        return view;
    }
}
