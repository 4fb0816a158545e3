/*
 * Maps the brightness seek bar's position onto the edit view's brightness offset and redraws at
 * once, so the image follows the thumb as it moves.
 */
package unnamed;

import android.widget.SeekBar;

import com.syneno.navratridayphotoeditor.PhotoEditActivity_nav;

public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private PhotoEditActivity_nav activity;

    public BrightnessSeekBarListener(PhotoEditActivity_nav activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The offset is the progress minus 255, so progress 255 leaves the image unchanged and
        // progress 300 gives +45.
        activity.editView.brightness = progress - 255;
        // The offset only takes effect when the view redraws.
        activity.editView.invalidate();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
