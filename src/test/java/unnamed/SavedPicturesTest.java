/*
 * Robolectric tests for the saved-pictures gallery and its full-screen viewer, using helpers in
 * PhotoEditActivityTest for the pictures folder and the share checks. One test writes two small
 * pictures and checks that the grid lists both. It then opens the second, checks that the preview
 * shows the selected bitmap, and checks that sharing sends that file. The other two cover an empty
 * folder and a viewer started with no picture.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.syneno.navratridayphotoeditor.FullView_Activity_nav;
import com.syneno.navratridayphotoeditor.Gridview_Activity_anav;
import com.syneno.navratridayphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPicturesTest {

    @Test
    public void savedPicturesAreListedAndOneOpensToShare() throws Exception {
        File folder = PhotoEditActivityTest.savedPictures();
        // mkdirs is needed before writing because FileOutputStream does not create missing parent
        // folders.
        folder.mkdirs();
        for (String name : new String[]{"Cake 1.jpg", "Cake 2.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Each file holds a blank 20 by 20 bitmap compressed as PNG despite the .jpg name;
                // the test only needs two files in the folder.
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Gridview_Activity_anav gallery = Robolectric.buildActivity(Gridview_Activity_anav.class).setup().get();
        GridView grid = gallery.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.empty_iv).getVisibility());

        // getView builds the cell for position 1 as the grid would, and its click should start the
        // viewer for the second picture, the same index later checked against imagePaths.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullView_Activity_nav.class.getName(), open.getComponent().getClassName());
        FullView_Activity_nav full = Robolectric.buildActivity(FullView_Activity_nav.class, open).setup().get();
        ImageView preview = full.findViewById(R.id.imgPreview);
        // assertSame checks identity: the viewer must show the very bitmap object held in
        // AppConstants.selectedBitmap.
        assertSame(AppConstants.selectedBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());

        PhotoEditActivityTest.forgetFileProviderRoots();
        full.findViewById(R.id.imgShare).performClick();
        Intent send = PhotoEditActivityTest.sentThroughChooser(full);
        // Index 1 matches the clicked cell, so the shared file must be the second listed path.
        PhotoEditActivityTest.assertSharesFile(full, new File(gallery.imagePaths.get(1)), send);
    }

    @Test
    public void withoutPicturesTheEmptyViewShows() {
        Gridview_Activity_anav gallery = Robolectric.buildActivity(Gridview_Activity_anav.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.empty_iv).getVisibility());
    }

    @Test
    public void theFullViewWithoutAPictureSaysSo() {
        // Cleared first so the viewer starts with no picture and must report it with this toast.
        AppConstants.selectedBitmap = null;
        Robolectric.buildActivity(FullView_Activity_nav.class).setup();
        assertEquals("Image Not Loaded...", ShadowToast.getTextOfLatestToast());
    }
}
