// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** A banner's size in dp. */
public final class AdSize {

    private final int width;
    private final int height;

    /**
     * Private in this stub, unlike the Google Mobile Ads SDK, whose AdSize(width, height)
     * constructor is public.
     */
    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner of the given width. Its height is 15% of the screen height in
     * the current orientation, at least 50 and at most 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        return new AdSize(width, Math.min(90, Math.max(50, screenHeight * 15 / 100)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
