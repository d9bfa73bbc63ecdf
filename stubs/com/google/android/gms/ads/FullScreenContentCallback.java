// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: see README.md.
package com.google.android.gms.ads;

/** Hears a full-screen ad being shown and dismissed. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
