/*
 * RecyclerView adapter that shows frame drawables two to a row by width. Tapping any frame opens
 * the editor with that frame's index.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syneno.navratridayphotoeditor.MainActivity;
import com.syneno.navratridayphotoeditor.R;

public final class FrameRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so that the click listener can start activities from it.
     */
    Context context;
    private int[] itemIds;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
        // Each cell is half the screen width, so two cells fit across. This relies on
        // MainActivity.screenWidth being set before binding.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MainActivity.screenWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        frameViewHolder.container.setLayoutParams(layoutParams);
        // The position is captured at bind time and becomes the "data" extra when the frame is
        // tapped.
        frameViewHolder.image.setOnClickListener(new FrameClickListener(this, position));
        frameViewHolder.image.setImageResource(this.itemIds[position]);
    }

    /**
     * The array is kept by reference, and its length is the item count.
     */
    public FrameRecyclerAdapter(Context context, int[] itemIds) {
        this.context = context;
        this.itemIds = itemIds;
    }

    @Override
    public final int getItemCount() {
        return itemIds.length;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item, parent, false));
    }
}
