/*
 * Records which grid item was last clicked in the activity's pendingIndex. Nothing else happens
 * here, so the activity itself must read that index later.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syneno.navratridayphotoeditor.Gridview_Activity_anav;

public final class GridItemSelectListener implements AdapterView.OnItemClickListener {
    private Gridview_Activity_anav activity;

    public GridItemSelectListener(Gridview_Activity_anav activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.pendingIndex = i;
    }
}
