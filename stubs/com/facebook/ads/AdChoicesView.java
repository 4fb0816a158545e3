// Stand-in for the Audience Network ad SDK, which cannot be had here: it serves no ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A plain, empty view. */
public class AdChoicesView extends LinearLayout {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
