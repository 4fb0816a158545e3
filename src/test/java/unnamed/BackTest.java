/*
 * Robolectric tests of two behaviours: the back key on the main and inner screens, and the banner
 * ad's error logging. The first builds each activity in turn, presses back, and checks that the
 * activity finishes and sends an ACTION_CLOSE broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.AdError;
import com.syneno.navratridayphotoeditor.FullView_Activity_nav;
import com.syneno.navratridayphotoeditor.Gridview_Activity_anav;
import com.syneno.navratridayphotoeditor.MainActivity;
import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void backOnTheInnerScreensBroadcastsCloseAndFinishes() {
        Class<?>[] screens = {MainActivity.class, Gridview_Activity_anav.class, FullView_Activity_nav.class, PhotoEditActivity_nav.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            // The list holds every broadcast sent so far in the loop, so its last entry is the one
            // checked for this screen.
            assertEquals("ACTION_CLOSE", broadcasts.get(broadcasts.size() - 1).getAction());
        }
    }

    @Test
    public void adErrorsAreLogged() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null ad and error 1001 go straight to the listener, and the check expects an
        // error-level log of the message followed by the code.
        new MainBannerAdListener(main).onError(null, new AdError(1001, "No fill"));
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("Banner Error:: ").get(0);
        assertEquals(Log.ERROR, logged.type);
        assertEquals("No fill 1001", logged.msg);
    }
}
