/*
 * Draws one bitmap with a brightness filter and lets the user drag it with one finger or pinch and
 * twist it with two. onTouch feeds each event to a two-pointer tracker, updates translation, scale
 * and rotation, and then invalidates. onDraw rebuilds the colour matrix from brightness and
 * composes the three transforms into a Matrix on every frame. Brightness is written from outside,
 * as the seek bar listener does, and shows up on the next draw.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public final class TransformImageView extends View implements View.OnTouchListener {
    /**
     * Offset added to red, green and blue in 0 to 255 units, with results clamped. For example,
     * +45 turns a channel of 230 into 255.
     */
    int brightness;
    private final Bitmap bitmap;
    private final int bitmapWidth;
    private final int bitmapHeight;
    private ColorMatrix colorMatrix;
    private ColorMatrixColorFilter colorFilter;
    private Matrix transform = new Matrix();
    private Vector2D translation = new Vector2D();
    private float scale = 1.0f;
    /**
     * Kept in radians and converted to degrees only when drawing.
     */
    private float rotation = 0.0f;
    private MultiTouchTracker pointerTracker = new MultiTouchTracker(2);
    /**
     * False until the first draw, when the view size is known and the image can be centred.
     */
    private boolean centered = false;
    /**
     * Points from the latest event, drawn as markers. They stay null when the current pointer
     * count does not supply them.
     */
    private Vector2D touchPointA = null;
    private Vector2D touchPointB = null;
    private Vector2D linePointA = null;
    private Vector2D linePointB = null;

    /**
     * The bitmap size is cached for the centring step in onDraw, and the view handles its own
     * touches.
     */
    public TransformImageView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        setOnTouchListener(this);
        colorMatrix = new ColorMatrix();
        colorFilter = new ColorMatrixColorFilter(this.colorMatrix);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!centered) {
            // Width and height are zero before layout, so centring waits for the first draw. Later
            // draws keep the user's translation.
            translation.set(getWidth() / 2, getHeight() / 2);
            centered = true;
        }
        // shift the red, green and blue channels by the brightness offset
        float[] array = {1.0f, 0.0f, 0.0f, 0.0f, brightness, 0.0f,
                1.0f, 0.0f, 0.0f, brightness, 0.0f, 0.0f,
                1.0f, 0.0f, brightness, 0.0f, 0.0f, 0.0f,
                1.0f, 0.0f};
        this.colorMatrix.set(array);
        // A new filter is built because ColorMatrixColorFilter copies the matrix when created, so
        // changing colorMatrix alone would not reach the paint.
        this.colorFilter = new ColorMatrixColorFilter(this.colorMatrix);
        Paint paint = new Paint();
        transform.reset();
        // The bitmap centre is moved to the origin so that rotation and scale pivot around it, and
        // then moved to translation. For a 200 by 100 bitmap with translation (540, 960) and no
        // rotation or scale, the centre (100, 50) lands at (540, 960).
        transform.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);
        // Converts radians to degrees. For example, π/2 becomes 90.
        transform.postRotate((float) (rotation * 180.0D / Math.PI));
        transform.postScale(scale, scale);
        transform.postTranslate(translation.getX(), translation.getY());
        paint.setColorFilter(this.colorFilter);
        canvas.drawBitmap(bitmap, transform, paint);

        // Touch markers. The first null point throws, and the remaining markers are skipped, so
        // with one finger only the first circle is drawn.
        try {
            paint.setColor(0xFFF00);
            canvas.drawCircle(touchPointA.getX(), touchPointA.getY(), 64, paint);
            paint.setColor(0xFF000);
            canvas.drawCircle(touchPointB.getX(), touchPointB.getY(), 64, paint);
            paint.setColor(0xFFF00);
            canvas.drawLine(linePointA.getX(), linePointA.getY(),
                    linePointB.getX(), linePointB.getY(), paint);
            paint.setColor(0xFF00F0);
            canvas.drawLine(touchPointA.getX(), touchPointA.getY(),
                    touchPointB.getX(), touchPointB.getY(), paint);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Cleared on every event so points from an earlier gesture are not drawn.
        touchPointA = null;
        touchPointB = null;
        linePointA = null;
        linePointB = null;

        // Any Throwable from tracking or the maths is swallowed. The event is still reported as
        // handled, so the view keeps receiving the gesture.
        try {
            pointerTracker.update(event);
            // With one pointer, its movement since the last event is added to translation, which
            // drags the image.
            if (pointerTracker.getPointerCount() == 1) {
                touchPointA = pointerTracker.getPosition(0);
                linePointA = pointerTracker.getPreviousPosition(0);
                translation.add(pointerTracker.getDelta(0));
            } else if (pointerTracker.getPointerCount() == 2) {
                touchPointA = pointerTracker.getPosition(0);
                linePointA = pointerTracker.getPreviousPosition(0);
                touchPointB = pointerTracker.getPosition(1);
                linePointB = pointerTracker.getPreviousPosition(1);
                Vector2D s0 = pointerTracker.getVector(0, 1);
                Vector2D s1 = pointerTracker.getPreviousVector(0, 1);
                // pinch changes the scale, twisting the two pointers changes the rotation
                float len0 = s0.length();
                float len1 = s1.length();
                // Skipped when the previous distance is zero, to avoid a division by zero. Fingers
                // moving from 100 px to 150 px apart multiply scale by 1.5.
                if (len1 != 0.0f) {
                    scale *= len0 / len1;
                }
                s0 = Vector2D.normalize(s0);
                s1 = Vector2D.normalize(s1);
                // Adds the change in angle of the vector between the pointers. Going from (1, 0)
                // to (0, 1) is a change of π/2, so the image turns 90 degrees.
                rotation -= (float) (Math.atan2(s1.y, s1.x) - Math.atan2(s0.y, s0.x));
            }
            // Redraws with the new transform and markers.
            invalidate();
        } catch (Throwable ignored) {
            return true;
        }

        return true;
    }
}
