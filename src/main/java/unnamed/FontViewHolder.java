package unnamed;

import android.widget.TextView;

/**
 * Holds a font row's sample text, kept in the row's tag.
 */
final class FontViewHolder {
    TextView textView;
}
