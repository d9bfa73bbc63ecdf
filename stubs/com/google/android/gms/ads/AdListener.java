// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: see README.md.
package com.google.android.gms.ads;

/** Hears how a banner's load ends. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
