// Stand-in for the Audience Network ad SDK, which cannot be had here: it serves no ads.
package com.facebook.ads;

/** What every ad is, as the listeners receive it. */
public interface Ad {
}
