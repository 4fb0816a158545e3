/*
 * Robolectric tests for image stickers in the photo editor, starting from
 * PhotoEditActivityTest.editorWithPhoto(), an editor that already holds a photo. The first test
 * picks two stickers from the gallery and checks their order, ids and art. The second takes one
 * sticker through rotate, flip, move, resize, save and delete. It drives the sticker's handles
 * with synthetic touch events from touch(), a helper TextStickerTest also uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;
import com.syneno.navratridayphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {

    @Test
    public void tappedStickersAreAddedInOrderWithTheirArt() {
        PhotoEditActivity_nav editor = PhotoEditActivityTest.editorWithPhoto();
        editor.findViewById(R.id.imgPhotoSticker).performClick();
        assertEquals(View.VISIBLE, editor.stickerGallery.getVisibility());
        // Sixteen stickers are offered; positions 5 and 14 are tapped, and each tap should add one
        // sticker to the container.
        assertEquals(16, editor.stickerGallery.getAdapter().getCount());
        editor.stickerGallery.performItemClick(null, 5, 5);
        editor.stickerGallery.performItemClick(null, 14, 14);
        assertEquals(View.VISIBLE, editor.stickerContainer.getVisibility());
        assertEquals(2, editor.stickerContainer.getChildCount());
        StickerView first = (StickerView) editor.stickerContainer.getChildAt(0);
        StickerView second = (StickerView) editor.stickerContainer.getChildAt(1);
        // Ids start at 1000 and rise by one per sticker added, so they follow the order of the
        // taps.
        assertEquals(1000, first.getId());
        assertEquals(1001, second.getId());
        // sameAs compares pixels, so each sticker's art must match the drawable at its tapped
        // position in stickerResIds.
        assertTrue(art(first).sameAs(((BitmapDrawable) editor.getDrawable(AppConstants.stickerResIds[5])).getBitmap()));
        assertTrue(art(second).sameAs(((BitmapDrawable) editor.getDrawable(AppConstants.stickerResIds[14])).getBitmap()));
    }

    @Test
    public void aStickerIsTurnedFlippedMovedResizedAndDeleted() {
        PhotoEditActivity_nav editor = PhotoEditActivityTest.editorWithPhoto();
        editor.findViewById(R.id.imgPhotoSticker).performClick();
        editor.stickerGallery.performItemClick(null, 0, 0);
        StickerView sticker = (StickerView) editor.stickerContainer.getChildAt(0);

        // From right of the centre to below it is +90 degrees.
        int[] container = new int[2];
        editor.stickerContainer.getLocationOnScreen(container);
        // The sticker's centre is taken as 200,200 inside the container, in screen coordinates,
        // which fits a 400 by 400 sticker at margin zero; the rotation drag goes from 100 right of
        // it to 100 below it.
        int centreX = container[0] + 200;
        int centreY = container[1] + 200;
        touch(sticker.rotateButton, MotionEvent.ACTION_DOWN, centreX + 100, centreY);
        touch(sticker.rotateButton, MotionEvent.ACTION_MOVE, centreX, centreY + 100);
        assertEquals(90f, sticker.getRotation(), 0.5f);

        View image = sticker.findViewById(R.id.previewimage);
        sticker.flipButton.performClick();
        // Flipping mirrors only the inner image through scaleX and leaves the sticker's rotation
        // as it was; a second flip restores 1.
        assertEquals(-1f, image.getScaleX(), 0f);
        assertEquals(90f, sticker.getRotation(), 0.5f);
        sticker.flipButton.performClick();
        assertEquals(1f, image.getScaleX(), 0f);

        // Touching the sticker body shows its delete handle; the move from 200,200 to 230,250
        // shifts it by 30 and 50, which become the margins from a start of zero.
        touch(sticker, MotionEvent.ACTION_DOWN, 200, 200);
        assertEquals(View.VISIBLE, sticker.deleteButton.getVisibility());
        touch(sticker, MotionEvent.ACTION_MOVE, 230, 250);
        assertEquals(30, sticker.layoutParams.leftMargin);
        assertEquals(50, sticker.layoutParams.topMargin);

        touch(sticker.resizeButton, MotionEvent.ACTION_DOWN, 0, 0);
        touch(sticker.resizeButton, MotionEvent.ACTION_MOVE, 50, -20);
        // Dragging the resize handle by 50 and -20 turns the 400 by 400 sticker into 450 by 380; a
        // drag of -1000 each way would go below zero, so both sides stop at MIN_SIZE.
        assertEquals(450, sticker.layoutParams.width);
        assertEquals(380, sticker.layoutParams.height);
        touch(sticker.resizeButton, MotionEvent.ACTION_MOVE, -1000, -1000);
        assertEquals(StickerResizeTouchListener.MIN_SIZE, sticker.layoutParams.width);
        assertEquals(StickerResizeTouchListener.MIN_SIZE, sticker.layoutParams.height);

        editor.findViewById(R.id.imgSave).performClick();
        // Saving leaves the handles invisible rather than gone, and the delete click below still
        // works because performClick does not check visibility.
        assertEquals(View.INVISIBLE, sticker.deleteButton.getVisibility());
        assertEquals(View.INVISIBLE, sticker.resizeButton.getVisibility());

        sticker.deleteButton.performClick();
        assertEquals(0, editor.stickerContainer.getChildCount());
    }

    private static Bitmap art(StickerView sticker) {
        return ((BitmapDrawable) ((ImageView) sticker.findViewById(R.id.previewimage)).getDrawable()).getBitmap();
    }

    /**
     * Sends one event whose down time and event time are both now, with no meta state, to the
     * view's dispatchTouchEvent, then recycles it back to MotionEvent's pool.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
