// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: see README.md.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports. The pages read nothing of it. */
public class InitializationStatus {
}
