package unnamed;

import android.view.MotionEvent;

/**
 * Current and previous positions of up to maxPointers pointers, fed by every touch event. When the
 * pointers down change, previous positions restart at the current ones, so nothing jumps.
 */
public final class MultiTouchTracker {
    private final int maxPointers;
    private final int[] pointerIds;
    private final Vector2D[] positions;
    private final Vector2D[] previousPositions;
    private int pointerCount = 0;

    public MultiTouchTracker(int maxPointers) {
        this.maxPointers = maxPointers;
        pointerIds = new int[maxPointers];
        positions = new Vector2D[maxPointers];
        previousPositions = new Vector2D[maxPointers];
        for (int i = 0; i < maxPointers; i++) {
            positions[i] = new Vector2D();
            previousPositions[i] = new Vector2D();
        }
    }

    public final void update(MotionEvent event) {
        int action = event.getActionMasked();
        // Pointers going up are no longer tracked, and after UP or CANCEL none is.
        boolean allUp = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        boolean samePointers = action != MotionEvent.ACTION_DOWN;
        int count = 0;
        for (int k = 0; !allUp && k < event.getPointerCount() && count < maxPointers; k++) {
            if (k == lifted) {
                continue;
            }
            int id = event.getPointerId(k);
            samePointers &= count < pointerCount && pointerIds[count] == id;
            pointerIds[count] = id;
            previousPositions[count].set(positions[count].x, positions[count].y);
            positions[count].set(event.getX(k), event.getY(k));
            count++;
        }
        if (!samePointers || count != pointerCount) {
            for (int i = 0; i < count; i++) {
                previousPositions[i].set(positions[i].x, positions[i].y);
            }
        }
        pointerCount = count;
    }

    public final int getPointerCount() {
        return pointerCount;
    }

    public final Vector2D getPosition(int index) {
        return copy(positions[index]);
    }

    public final Vector2D getPreviousPosition(int index) {
        return copy(previousPositions[index]);
    }

    /**
     * How far the pointer moved since the previous event.
     */
    public final Vector2D getDelta(int index) {
        return difference(positions[index], previousPositions[index]);
    }

    /**
     * From pointer i to pointer j, now.
     */
    public final Vector2D getVector(int i, int j) {
        return difference(positions[j], positions[i]);
    }

    /**
     * From pointer i to pointer j, at the previous event.
     */
    public final Vector2D getPreviousVector(int i, int j) {
        return difference(previousPositions[j], previousPositions[i]);
    }

    // A copy, so that callers can't move the tracked positions.
    private static Vector2D copy(Vector2D vector) {
        Vector2D result = new Vector2D();
        result.set(vector.x, vector.y);
        return result;
    }

    // A new vector a - b.
    private static Vector2D difference(Vector2D a, Vector2D b) {
        Vector2D result = new Vector2D();
        result.set(a.x - b.x, a.y - b.y);
        return result;
    }
}
