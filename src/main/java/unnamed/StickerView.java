/*
 * A movable sticker: a RelativeLayout inflated from the sticker layout, with an image and four
 * handles for resize, rotate, flip and delete. Each handle, and the body itself, gets its own
 * listener bound to this view. Those listeners share this view's package-private position and
 * scale fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syneno.navratridayphotoeditor.R;

public final class StickerView extends RelativeLayout {
    /**
     * Static, so it always refers to the image of the most recently constructed sticker. Callers
     * must set its drawable straight after construction.
     */
    public static ImageView previewImage;
    int lastX;
    int lastY;
    RelativeLayout.LayoutParams layoutParams;
    Context context;
    RelativeLayout root;
    RelativeLayout borderLayout;
    int offsetX;
    int offsetY;
    int pivotX;
    int pivotY;
    int startX;
    int startY;
    float scale;
    /**
     * Starts unmirrored. The flip listener receives this view and so can reach this flag.
     */
    boolean mirrored = false;
    private LayoutInflater inflater;
    private float scaleFactor = 1;
    public ImageView resizeButton;
    public ImageView rotateButton;
    public ImageView flipButton;
    public ImageView deleteButton;

    /**
     * All fields are set before the listeners are attached, so the listeners see a complete view
     * from their first event.
     */
    public StickerView(Context context) {
        super(context);
        this.context = context;
        root = this;
        offsetX = 0;
        offsetY = 0;
        pivotX = 0;
        pivotY = 0;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated children directly to this layout, so findViewById below searches
        // them.
        inflater.inflate(R.layout.sticker_view, this, true);

        deleteButton = findViewById(R.id.deletebtn);
        flipButton = findViewById(R.id.flipbtn);
        resizeButton = findViewById(R.id.resizebtn);
        rotateButton = findViewById(R.id.rotatebtn);

        // Every new sticker starts as a 400 by 400 pixel box.
        layoutParams = new RelativeLayout.LayoutParams(400, 400);
        root.setLayoutParams(layoutParams);
        previewImage = findViewById(R.id.previewimage);
        // Each new image starts with tag 0.
        previewImage.setTag(0);
        // The body drags the sticker. Resize and rotate are touch-driven, while flip and delete
        // react to clicks.
        setOnTouchListener(new StickerMoveTouchListener(this));
        resizeButton.setOnTouchListener(new StickerResizeTouchListener(this));
        rotateButton.setOnTouchListener(new StickerRotateTouchListener(this));
        flipButton.setOnClickListener(new StickerFlipClickListener(this));
        deleteButton.setOnClickListener(new StickerDeleteClickListener(this));
    }
}
