/*
 * Holds the container and image views of one frame row, looked up once when the holder is created,
 * so the adapter can bind without further lookups.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syneno.navratridayphotoeditor.R;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    private FrameRecyclerAdapter adapter;
    LinearLayout container;
    ImageView image;

    /**
     * Both views are looked up by id in the inflated frame layout.
     */
    public FrameViewHolder(FrameRecyclerAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        container = itemView.findViewById(R.id.container);
        image = itemView.findViewById(R.id.image);
    }
}
