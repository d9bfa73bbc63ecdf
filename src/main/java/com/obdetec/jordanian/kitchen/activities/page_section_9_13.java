/*
 * Shows a page bundled in the app's assets (204.html) in a JavaScript-enabled WebView and runs two
 * ad formats around it. onCreate sets up the WebView, builds an adaptive banner inside a container
 * that stays hidden until the banner loads, and then starts Mobile Ads initialization. The
 * interstitial and the banner are requested, in that order, only once initialization completes.
 * The interstitial is shown as soon as it loads, and the banner is released in onDestroy.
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

public class page_section_9_13 extends AbstractDrawerActivity {
    private WebView webView;

    private FrameLayout bannerContainer;
    /**
     * Created and sized in onCreate, loaded after SDK initialization and destroyed in onDestroy;
     * its listener shows or hides bannerContainer.
     */
    private AdView bannerAdView;
    InterstitialAd interstitialAd;

    private AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);

        // With a screen 1080 px wide at density 2.75, adWidth is 392.7, which the cast truncates
        // to 392 dp; the SDK picks the height for the orientation in effect when onCreate calls
        // this.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private void requestInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }
    /**
     * load interstitial ads here and show them as soon as they are loaded
     */
    private void loadInterstitial(AdRequest adRequest) {
        // Returns at once; the outcome arrives later through the callbacks below. The ad unit id
        // comes from the interstitial_id string resource.
        InterstitialAd.load(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e("TAG", adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd iad) {
                        interstitialAd = iad;
                        Log.e("TAG", "onAdLoaded");

                        if (interstitialAd != null) {
                            // The ad is shown right away, so the interstitial covers the page as
                            // soon as it loads rather than at a user action.
                            interstitialAd.show(page_section_9_13.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Inside this anonymous class, this is the load callback, not the
                        // activity, and that object is what FullScreenAdCallback receives; the
                        // callback is attached after show() has been called.
                        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
                    }
                });
    }

    // Fetch banner ads
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    /**
     * layout id of this page
     */
    @Override
    public int getLayoutId() {
        // Each activity in this document uses this layout; it must supply the webview and
        // id_FrameLayout views looked up in onCreate.
        return R.layout.page;
    }


    /**
     * load web view and ads here
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = findViewById(R.id.webview);
        this.webView.setWebViewClient(new PageWebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("file:///android_asset/204.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Create a new ad view.

        this.bannerContainer=findViewById(R.id.id_FrameLayout);
        // Starts hidden so no blank strip appears before a banner loads, or at all if none does.
        bannerContainer.setVisibility(View.GONE);
        bannerAdView=new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(getAdSize());
        bannerContainer.addView(bannerAdView);
        bannerAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("Banner","Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner","Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });
        // Both ad requests wait for this callback, so none is sent before the SDK finishes
        // initializing; the interstitial request starts before the banner's.
        MobileAds.initialize(page_section_9_13.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBannerAd();
            }
        });
        ActivityHelper.setup(this, null);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the base class tears down; this relies on onCreate having
        // assigned bannerAdView.
        bannerAdView.destroy();
        super.onDestroy();
    }
}
