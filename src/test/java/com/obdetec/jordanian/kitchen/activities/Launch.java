/*
 * Builds an Intent from the launcher entry or from a page name, resolves it through the package
 * manager to an activity class, runs that activity and drains the main looper. It then reports the
 * WebView's last URL, that asset's HTML title, the banner slot's state and the ad log lines.
 */
package com.obdetec.jordanian.kitchen.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.obdetec.jordanian.kitchen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app under Robolectric: the launcher page, or the page named by -Dpage, with the network
 * cut by -Doffline=true. Prints what the page shows. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The network is cut before the page is built so that its ad requests fail.
        // Boolean.getBoolean is true only for the text "true", in any case.
        if (Boolean.getBoolean("offline")) {
            shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        String page = System.getProperty("page");
        // A page name is joined to the package name and ".activities.", so -Dpage=page_section_8_5
        // gives the package name followed by .activities.page_section_8_5.
        Intent intent = page == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + ".activities." + page);
        // A page the manifest does not declare fails here with NameNotFoundException; flag 0 asks
        // for no extra metadata.
        ActivityInfo info = context.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        String title = "";
        try (InputStream in = activity.getAssets().open(url.substring(PageTest.ASSETS.length()))) {
            // The reluctant group takes only the first title. Without DOTALL, a title spread over
            // several lines is not found, and Title prints empty.
            Matcher matcher = Pattern.compile("<title>(.*?)</title>")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (matcher.find()) {
                title = matcher.group(1);
            }
        }
        boolean bannerShown = activity.findViewById(R.id.id_FrameLayout).getVisibility() == View.VISIBLE;
        System.out.println("Page:   " + info.name);
        System.out.println("URL:    " + url);
        System.out.println("Title:  " + title);
        System.out.println("Banner: " + (bannerShown ? "shown" : "hidden"));
        // ShadowLog holds every level and tag, so only the two tags that AdsTest checks are
        // printed.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (log.tag.equals("TAG") || log.tag.equals("Banner")) {
                System.out.println("Log:    " + log.tag + ": " + log.msg);
            }
        }
    }
}
