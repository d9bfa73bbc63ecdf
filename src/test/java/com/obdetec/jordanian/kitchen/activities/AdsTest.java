/*
 * Opens every page the manifest declares, first with the default connected network and then with
 * none. It checks the banner slot, the banner's width, the page's interstitialAd field and the ad
 * log lines. Ad results arrive as tasks posted to the main looper, so each page is idled before
 * any check.
 */
package com.obdetec.jordanian.kitchen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.obdetec.jordanian.kitchen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Clearing the log per page keeps one page's lines from passing the next page's checks. setup
     * runs create, start and resume before the looper is drained.
     */
    private static Activity open(Class<? extends Activity> page) {
        ShadowLog.clear();
        Activity activity = Robolectric.buildActivity(page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Object interstitialAd(Activity activity) throws Exception {
        // getDeclaredField searches only the page class itself. With no setAccessible call, the
        // field must be non-private for this same-package read to work.
        return activity.getClass().getDeclaredField("interstitialAd").get(activity);
    }

    private static boolean logged(int level, String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.type == level && log.msg.equals(message));
    }

    @Test
    public void onlineEveryPageShowsBannerAndInterstitial() throws Exception {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        for (Class<? extends Activity> page : PageTest.declaredPages()) {
            Activity activity = open(page);
            FrameLayout slot = activity.findViewById(R.id.id_FrameLayout);
            assertEquals(page.getName(), View.VISIBLE, slot.getVisibility());
            AdView banner = (AdView) slot.getChildAt(0);
            // The banner must span the screen in dp: 1080 px at density 2.625 gives 411.43, which
            // is truncated to 411.
            assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
            assertNotNull(interstitialAd(activity));
            // These lines come from FullScreenAdCallback, so they show the interstitial was shown
            // with that callback attached.
            assertTrue(page.getName(), logged(Log.DEBUG, "TAG", "The ad was shown."));
            assertTrue(logged(Log.DEBUG, "TAG", "The ad was dismissed."));
        }
    }

    @Test
    public void offlineEveryPageHidesBannerAndClearsInterstitial() throws Exception {
        // With no active network, every ad request answers with its network error, so each page
        // must take its failure path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        for (Class<? extends Activity> page : PageTest.declaredPages()) {
            Activity activity = open(page);
            assertEquals(page.getName(), View.GONE, activity.findViewById(R.id.id_FrameLayout).getVisibility());
            assertNull(interstitialAd(activity));
            assertTrue(logged(Log.ERROR, "TAG", "Network error: the device has no connected network."));
            assertTrue(logged(Log.DEBUG, "Banner", "Loading banner is failed"));
        }
    }
}
