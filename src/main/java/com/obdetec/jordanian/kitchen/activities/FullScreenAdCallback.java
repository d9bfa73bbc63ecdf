/*
 * Logs at debug level under the tag "TAG" when the SDK reports a full-screen ad shown and then
 * dismissed. AdsTest matches these exact tag and message strings, so editing either one breaks it.
 */
package com.obdetec.jordanian.kitchen.activities;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Logs a page's interstitial being shown and dismissed. */
public class FullScreenAdCallback extends FullScreenContentCallback {

    /** Takes the load callback that attaches it, which is not the activity. */
    public FullScreenAdCallback(InterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }
}
