/*
 * Loads every followed URL into the same WebView and returns true, which tells WebView the app has
 * handled it.
 */
package com.obdetec.jordanian.kitchen.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps a link that a page follows inside the page's own WebView instead of a browser. */
public class PageWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
