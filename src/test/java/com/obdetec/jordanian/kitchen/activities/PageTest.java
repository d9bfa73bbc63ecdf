/*
 * Builds each page the manifest declares and checks its WebView settings, its client and its
 * bundled asset. It then checks the Up arrow and in-view links on single pages. ASSETS and
 * declaredPages are package-visible for AdsTest and Launch.
 */
package com.obdetec.jordanian.kitchen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.obdetec.jordanian.kitchen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    /**
     * Cutting this prefix from a WebView URL leaves the path that AssetManager.open takes, such as
     * 140.html.
     */
    static final String ASSETS = "file:///android_asset/";

    /** The pages that the manifest declares, as the app starts them. */
    static List<Class<? extends Activity>> declaredPages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Class<? extends Activity>> pages = new ArrayList<>();
        // Without GET_ACTIVITIES, the activities array would be null.
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // A declared class that is not an Activity makes asSubclass throw ClassCastException,
            // which fails every test built on this list.
            pages.add(Class.forName(info.name).asSubclass(Activity.class));
        }
        return pages;
    }

    @Test
    public void everyPageShowsItsOwnBundledAsset() throws Exception {
        Set<String> urls = new HashSet<>();
        for (Class<? extends Activity> page : declaredPages()) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            WebView webView = activity.findViewById(R.id.webview);
            ShadowWebView shadow = shadowOf(webView);
            String url = shadow.getLastLoadedUrl();
            assertTrue(page + " loads " + url, url.startsWith(ASSETS));
            // AssetManager.open throws FileNotFoundException for a missing file, so a wrong path
            // fails on the call itself.
            assertNotNull(activity.getAssets().open(url.substring(ASSETS.length())));
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getDomStorageEnabled());
            assertTrue(shadow.getWebViewClient() instanceof PageWebViewClient);
            urls.add(url);
        }
        // The set keeps only distinct URLs, so 18 means 18 different assets were loaded; two pages
        // sharing one file would lower the count.
        assertEquals(18, urls.size());
    }

    @Test
    public void upArrowFinishesThePage() {
        Activity activity = Robolectric.buildActivity(page_section_9_12.class).setup().get();
        ActionBar actionBar = activity.getActionBar();
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("Recipes", actionBar.getTitle().toString());

        // A RoboMenuItem with android.R.id.home stands for tapping Up; the page must claim the
        // item and begin finishing.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkStaysInThePageWebView() {
        Activity activity = Robolectric.buildActivity(page_section_8_51.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        String link = ASSETS + "140.html";

        // The client is called as WebView would call it. True means it handled the link, and the
        // shadow records the URL it loaded.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }
}
