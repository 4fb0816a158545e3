/*
 * Click handler for the splash screen that starts an ACTION_VIEW intent on
 * AppConstants.appStoreUrl from the Splash activity, so the system picks an app that handles that
 * URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syneno.navratridayphotoeditor.Splash;

public final class SplashPlayClickListener implements View.OnClickListener {
    private Splash splash;

    public SplashPlayClickListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        // Opens the app's store page.
        this.splash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.appStoreUrl)));
    }
}
