/*
 * Robolectric tests of MultiTouchTracker fed with synthetic MotionEvents. One test follows a
 * single pointer's delta through DOWN, MOVE and UP. The other checks that two pointers give
 * vectors and deltas that don't jump when a second pointer goes down or the first lifts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchTrackerTest {

    /** An event with pointers 0..n-1 at the given x, y pairs; actionIndex shifts the action. */
    private static MotionEvent event(int action, int actionIndex, float... xy) {
        // Coordinates come in x, y pairs, so 4 floats make 2 pointers, with ids 0 and 1 in order.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The pointer index is packed into the action bits, so POINTER_DOWN with index 1 marks
        // pointer 1 as the one going down.
        return MotionEvent.obtain(0, 0, action | (actionIndex << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void assertVector(float x, float y, Vector2D vector) {
        assertEquals(x, vector.getX(), 0.001f);
        assertEquals(y, vector.getY(), 0.001f);
    }

    @Test
    public void oneFingerMovesByItsDelta() {
        MultiTouchTracker tracker = new MultiTouchTracker(2);
        tracker.update(event(MotionEvent.ACTION_DOWN, 0, 10, 10));
        assertEquals(1, tracker.getPointerCount());
        // DOWN clears samePointers, so the previous position restarts at (10, 10) and the first
        // delta is zero.
        assertVector(0, 0, tracker.getDelta(0));
        tracker.update(event(MotionEvent.ACTION_MOVE, 0, 15, 30));
        assertVector(5, 20, tracker.getDelta(0));
        assertVector(10, 10, tracker.getPreviousPosition(0));
        tracker.update(event(MotionEvent.ACTION_UP, 0, 15, 30));
        assertEquals(0, tracker.getPointerCount());
    }

    @Test
    public void twoFingersGiveVectorsThatDoNotJumpWhenAPointerGoesDownOrUp() {
        MultiTouchTracker tracker = new MultiTouchTracker(2);
        tracker.update(event(MotionEvent.ACTION_DOWN, 0, 0, 0));
        tracker.update(event(MotionEvent.ACTION_MOVE, 0, 10, 0));
        // The count changes from 1 to 2, so both previous positions restart at the current ones.
        // The previous vector then equals the current (100, 0), and the delta is zero.
        tracker.update(event(MotionEvent.ACTION_POINTER_DOWN, 1, 10, 0, 110, 0));
        assertEquals(2, tracker.getPointerCount());
        assertVector(100, 0, tracker.getVector(0, 1));
        assertVector(100, 0, tracker.getPreviousVector(0, 1));
        assertVector(0, 0, tracker.getDelta(0));

        // A pinch out and a quarter turn: scale 1.5 and +90 degrees, as TransformImageView reads them.
        tracker.update(event(MotionEvent.ACTION_MOVE, 0, 10, 0, 10, 150));
        assertVector(0, 150, tracker.getVector(0, 1));
        assertVector(100, 0, tracker.getPreviousVector(0, 1));
        // Length 150 over 100 gives the scale 1.5.
        assertEquals(1.5f, tracker.getVector(0, 1).length() / tracker.getPreviousVector(0, 1).length(), 0.001f);
        Vector2D now = Vector2D.normalize(tracker.getVector(0, 1));
        // Normalising (0, 150) gives (0, 1), a quarter turn from the earlier direction (1, 0).
        assertVector(0, 1, now);

        // The first finger lifts: the second becomes pointer 0 and stays where it is.
        tracker.update(event(MotionEvent.ACTION_POINTER_UP, 0, 10, 0, 10, 150));
        // Index 0 is skipped as lifted and the count falls from 2 to 1, so the previous position
        // restarts at (10, 150) and the delta is zero.
        assertEquals(1, tracker.getPointerCount());
        assertVector(10, 150, tracker.getPosition(0));
        assertVector(0, 0, tracker.getDelta(0));
    }
}
