package unnamed;

/**
 * A 2-D point or direction, as TransformImageView moves, scales and turns its bitmap.
 */
public final class Vector2D {
    public float x;
    public float y;

    public final void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void add(Vector2D other) {
        this.x += other.x;
        this.y += other.y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final float length() {
        return (float) Math.hypot(x, y);
    }

    /**
     * The unit vector of the same direction; the zero vector stays zero.
     */
    public static Vector2D normalize(Vector2D vector) {
        Vector2D unit = new Vector2D();
        float length = vector.length();
        if (length != 0.0f) {
            unit.set(vector.x / length, vector.y / length);
        }
        return unit;
    }
}
