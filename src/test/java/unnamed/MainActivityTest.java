/*
 * Robolectric tests of MainActivity covering what happens after the storage request is denied, and
 * whether the thumbnail grid opens the editor on the matching frame. The permission tests pass -1
 * (denied) for every permission, and the rationale flag picks the path. When a rationale may be
 * shown, the dialog's positive button asks again. When it may not, the button opens this app's
 * settings screen.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.syneno.navratridayphotoeditor.MainActivity;
import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;
import com.syneno.navratridayphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Test
    public void deniedStorageOffersARetryWhileAskingIsAllowed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        // The request made during setup uses code 102, the same code the result calls below pass
        // back.
        assertEquals(102, first.requestCode);
        // A rationale flag of true marks asking as still allowed; the other test leaves the flag
        // unset.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        main.onRequestPermissionsResult(102, MainActivity.permissions, new int[]{-1, -1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.permission_dialog_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's click is delivered through the main looper, so the looper is idled before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        // A different request object shows that a new request was made, not the setup one read
        // back.
        assertNotSame(first, again);
        assertEquals(102, again.requestCode);
        assertArrayEquals(MainActivity.permissions, again.requestedPermissions);
    }

    @Test
    public void blockedStorageOpensThisAppsSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onRequestPermissionsResult(102, MainActivity.permissions, new int[]{-1, -1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.permission_settings_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent must carry the application-details action and a package: URI naming this app.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    @Test
    public void eachOfTheFourteenThumbnailsOpensItsFrame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Resources res = main.getResources();
        RecyclerView grid = main.findViewById(R.id.my_recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(14, grid.getAdapter().getItemCount());
        for (int n = 0; n < 14; n++) {
            // Holders are created and bound by hand, so each position is checked without scrolling
            // or layout.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, n);
            ImageView thumbnail = holder.itemView.findViewById(R.id.image);
            // The thumbnail's resource name is kept so that the editor's frame can be matched
            // against it.
            String thumbName = res.getResourceEntryName(shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
            thumbnail.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            // The extra carries the position n, not a resource id.
            assertEquals(n, started.getIntExtra("data", -1));
            PhotoEditActivity_nav editor = Robolectric.buildActivity(PhotoEditActivity_nav.class, started).setup().get();
            ImageView frame = editor.findViewById(R.id.imgBack);
            // Names are paired as text: the thumbnail's entry name with "thumb" replaced by
            // "frame" must name the frame the editor shows.
            assertEquals(thumbName.replace("thumb", "frame"),
                    res.getResourceEntryName(shadowOf(frame.getDrawable()).getCreatedFromResId()));
        }
    }
}
