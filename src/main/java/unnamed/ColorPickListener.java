package unnamed;

/**
 * Receives the colour chosen in a ColorPickerDialog.
 */
public interface ColorPickListener {
    void onColorPicked(int color);
}
