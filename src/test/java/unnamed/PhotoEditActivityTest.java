/*
 * Robolectric tests of the photo editor, run with native graphics so bitmaps are really encoded
 * and decoded. Most tests start from editorWithPhoto, which opens frame 0 and returns a blue PNG
 * through a simulated gallery pick. The tests then check five things. A picked or captured photo
 * becomes the single TransformImageView in the photo layout, and the tools panel sets brightness.
 * Save writes a readable JPEG and asks for a media scan, and share sends Cake.jpg as a content
 * URI. Each tool refuses to work until a photo is chosen.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;
import com.syneno.navratridayphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditActivityTest {

    /** Opens the editor on frame 0 and picks a real PNG through the content resolver. */
    static PhotoEditActivity_nav editorWithPhoto() {
        // The "data" extra 0 opens the first frame, as a click on the thumbnail at position 0
        // would.
        PhotoEditActivity_nav editor = Robolectric.buildActivity(PhotoEditActivity_nav.class,
                new Intent().putExtra("data", 0)).setup().get();
        // A 60 by 40 blue bitmap compressed to PNG gives real bytes that the editor must decode.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/1");
        // Registering the stream makes the content resolver return these bytes when the activity
        // opens the picked URI.
        shadowOf(editor.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        editor.findViewById(R.id.imgChoosePhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The shadow delivers the result to the activity with the URI as the picked image's data.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return editor;
    }

    static File savedPictures() {
        // The test looks for saved and shared pictures in a folder named AppConstants.appName at
        // the root of external storage.
        return new File(Environment.getExternalStorageDirectory(), AppConstants.appName);
    }

    @Test
    public void aPickedOrCapturedPhotoIsShownToEdit() {
        PhotoEditActivity_nav editor = editorWithPhoto();
        RelativeLayout photoLayout = editor.findViewById(R.id.imagelayout);
        assertEquals(1, photoLayout.getChildCount());
        View picked = photoLayout.getChildAt(0);
        assertTrue(picked instanceof TransformImageView);

        editor.findViewById(R.id.imgCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // A camera result carries its bitmap in the "data" extra rather than as a URI.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        // Still one child, but a new view: the captured bitmap replaces the picked photo instead
        // of stacking on it.
        assertEquals(1, photoLayout.getChildCount());
        assertNotSame(picked, photoLayout.getChildAt(0));
        assertTrue(photoLayout.getChildAt(0) instanceof TransformImageView);
    }

    @Test
    public void toolsToggleThePanelWhoseSeekBarSetsTheBrightness() {
        PhotoEditActivity_nav editor = editorWithPhoto();
        editor.findViewById(R.id.imgTools).performClick();
        assertEquals(View.VISIBLE, editor.optionsPanel.getVisibility());
        ((SeekBar) editor.findViewById(R.id.seekBar2)).setProgress(100);
        // Progress 100 minus the offset of 255 gives -155.
        assertEquals(-155, editor.editView.brightness);
        editor.findViewById(R.id.imgTools).performClick();
        assertEquals(View.GONE, editor.optionsPanel.getVisibility());
    }

    @Test
    public void saveWritesTheCanvasAndAsksForAMediaScan() {
        PhotoEditActivity_nav editor = editorWithPhoto();
        editor.findViewById(R.id.imgSave).performClick();
        // A single file is expected, named Cake followed by digits and .jpg.
        File[] saved = savedPictures().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Cake \\d+\\.jpg"));
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        // The scan broadcast must name the same file that was written.
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndScansNothing() throws Exception {
        PhotoEditActivity_nav editor = editorWithPhoto();
        // A plain file where the folder should be leaves the save no folder to write into.
        savedPictures().createNewFile();
        editor.findViewById(R.id.imgSave).performClick();
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        // No scan broadcast may appear at all, since nothing was written.
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertNotEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", broadcast.getAction());
        }
    }

    @Test
    public void shareWritesCakeJpgAndSendsIt() throws Exception {
        PhotoEditActivity_nav editor = editorWithPhoto();
        // Cleared before sharing so that FileProvider reads this test's storage roots afresh.
        forgetFileProviderRoots();
        editor.findViewById(R.id.imgShare).performClick();
        File shared = new File(savedPictures(), "Cake.jpg");
        assertNotNull(BitmapFactory.decodeFile(shared.getPath()));
        Intent send = sentThroughChooser(editor);
        assertEquals("image/*", send.getType());
        assertSharesFile(editor, shared, send);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppConstants.appStoreUrl));
    }

    /** FileProvider keeps each authority's roots for the process, and each test has its own storage. */
    static void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** The ACTION_SEND that the activity handed to the chooser. */
    static Intent sentThroughChooser(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** The stream is a content URI that a receiving app can read the file's bytes through. */
    static void assertSharesFile(Activity activity, File file, Intent send) throws Exception {
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The read grant flag lets the receiving app open the URI without a storage permission of
        // its own.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            // Equal bytes show that the URI resolves to exactly the written file.
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void everyToolAsksForAPhotoFirst() {
        // Built without picking a photo, so each tool below is expected to stop at the toast.
        PhotoEditActivity_nav editor = Robolectric.buildActivity(PhotoEditActivity_nav.class).setup().get();
        for (int id : new int[]{R.id.imgSave, R.id.imgShare, R.id.imgPhotoSticker, R.id.imgTxt, R.id.imgTools}) {
            // Reset so each check reads the toast from this click, not one left from an earlier
            // click.
            ShadowToast.reset();
            editor.findViewById(id).performClick();
            assertEquals("Choose Image First", ShadowToast.getTextOfLatestToast());
        }
        // listFiles gives null when the folder doesn't exist, so null shows that no save created
        // it.
        assertNull(savedPictures().listFiles());
        // Neither panel opened, even though the tools and sticker buttons were clicked.
        assertEquals(View.GONE, editor.optionsPanel.getVisibility());
        assertEquals(View.GONE, editor.stickerGallery.getVisibility());
    }
}
