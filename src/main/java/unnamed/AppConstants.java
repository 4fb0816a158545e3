/*
 * Holds the app-wide static state. A grid click stores the picked bitmap and its file path here,
 * and the full view and share code read them back. The sticker gallery uses the fixed list of
 * sticker drawables.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.navratridayphotoeditor.R;

public final class AppConstants {

    /**
     * The grid click listener sets this just before it starts the full-view screen, so it holds
     * the most recently tapped image.
     */
    public static Bitmap selectedBitmap;
    /**
     * File path of the same selection. The share listener builds its content Uri from it, so it
     * must be set before a share is tried.
     */
    protected static String selectedImagePath;

    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=latest.navratriphotoeditor.navratriphotoeditor2019.navratriphotoframe2019.photoeditor.new";
    public static String appName = "Holi Photo Editor";
    /**
     * Sixteen drawables. The sticker click listener indexes this array by gallery position, so
     * positions 0 to 15 are the only valid ones.
     */
    public static int[] stickerResIds = new int[]
            {
                    R.drawable.sticker01,
                    R.drawable.sticker02,
                    R.drawable.sticker03,
                    R.drawable.sticker04,
                    R.drawable.sticker05,
                    R.drawable.sticker06,
                    R.drawable.sticker07,
                    R.drawable.sticker08,
                    R.drawable.sticker09,
                    R.drawable.sticker10,
                    R.drawable.sticker11,
                    R.drawable.sticker12,
                    R.drawable.sticker13,
                    R.drawable.sticker14,
                    R.drawable.sticker15,
                    R.drawable.sticker16
            };
}
