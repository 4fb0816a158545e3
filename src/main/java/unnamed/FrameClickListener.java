/*
 * Opens the photo edit screen for one frame. The frame's adapter position is passed as the int
 * extra "data".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

final class FrameClickListener implements View.OnClickListener {
    private FrameRecyclerAdapter adapter;
    private int position;

    FrameClickListener(FrameRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Uses the adapter's context, so the activity is started from whatever context the adapter
        // was built with.
        Intent intent = new Intent(this.adapter.context, PhotoEditActivity_nav.class);
        intent.putExtra("data", position);
        this.adapter.context.startActivity(intent);
    }
}
