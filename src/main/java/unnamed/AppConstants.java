package unnamed;

import android.graphics.Bitmap;

/**
 * Process-wide state shared between activities. The selected bitmap and path are set together when
 * a grid image is clicked.
 */
public final class AppConstants {

    public static Bitmap selectedBitmap;
    protected static String selectedImagePath;

    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=latest.navratriphotoeditor.navratriphotoeditor2019.navratriphotoframe2019.photoeditor.new";
    public static String appName = "Holi Photo Editor";
    /**
     * Indexed by position and passed to setImageResource, so a position outside 0 to 15 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] stickerResIds = new int[]
            {
                    2131099806,
                    2131099812,
                    2131099813,
                    2131099814,
                    2131099815,
                    2131099816,
                    2131099817,
                    2131099818,
                    2131099819,
                    2131099808,
                    2131099809,
                    2131099810,
                    2131099811,
                    2131099748,
                    2131099747,
                    2131099749
            };
}
