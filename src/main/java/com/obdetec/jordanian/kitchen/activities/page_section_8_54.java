/*
 * Hosts one asset HTML page in a WebView on the drawer screen, together with an adaptive banner
 * and an interstitial that is shown on arrival. onCreate sets up the WebView and a banner inside a
 * hidden container, then starts Mobile Ads initialization. Loading of both ads begins only in that
 * initialization's completion callback. Banner results toggle the container's visibility, a loaded
 * interstitial is stored and shown at once, and onDestroy destroys the banner.
 */
package com.obdetec.jordanian.kitchen.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdetec.jordanian.kitchen.R;
import com.obdetec.jordanian.kitchen.activities.base.AbstractDrawerActivity;
import com.obdetec.jordanian.kitchen.activities.base.ActivityHelper;

public class page_section_8_54 extends AbstractDrawerActivity {


    /**
     * Package-visible slot for the interstitial; success stores the ad and failure resets it to
     * null.
     */
    InterstitialAd interstitialAd;
    private AdView bannerView;
    private FrameLayout adContainer;
    private WebView webView;

    /**
     * Produces an anchored adaptive banner size from the screen width in dp. For example, 1080 px
     * at density 3.0 gives 360 dp; fractional results are truncated by the int cast.
     */
    private AdSize createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // Ad width in density-independent pixels
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void requestInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(AdRequest adRequest) {

        // Nothing is returned here; the SDK calls back onAdLoaded or onAdFailedToLoad when the
        // interstitial_id unit responds.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {

                        // The fresh ad is kept in the field and displayed right away.
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            interstitialAd.show(page_section_8_54.this);
                        } else {

                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
                    }
                });
    }

    /**
     * Requests content for the banner that was already sized and added to the container in
     * onCreate.
     */
    private void loadBanner() {

        AdRequest adRequest =
                new AdRequest.Builder().build();

        bannerView.loadAd(adRequest);

    }

    /**
     * The page layout must provide both the webview and id_FrameLayout ids that onCreate looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.page;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/189.html");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);

        // Created in code, with its unit id and size assigned before it is added to the container
        // and before any load.
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));

        AdSize adSize = createAdSize();
        bannerView.setAdSize(adSize);
        adContainer.addView(bannerView);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);

            }
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                // Only a successful banner load makes the container visible.
                adContainer.setVisibility(View.VISIBLE);
            }

        });

        // Runs asynchronously, so the ad requests are started from its completion callback rather
        // than from onCreate directly.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        requestInterstitial();
                        loadBanner();


                    }
                });
        ActivityHelper.setup(this, null);
    }

    @Override
    protected void onDestroy() {
        bannerView.destroy();
        super.onDestroy();
    }
}
