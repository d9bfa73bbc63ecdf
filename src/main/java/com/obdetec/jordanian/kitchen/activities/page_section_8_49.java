/*
 * Shows a single bundled HTML page in a WebView on a drawer-based screen, with an adaptive banner
 * and an interstitial ad. onCreate loads the page, creates the banner view inside a hidden
 * container, and then starts the Mobile Ads SDK. Once the SDK reports that it is ready, the
 * interstitial is requested first and then the banner. The banner listener changes the container's
 * visibility, and a loaded interstitial is kept in the shared field and shown immediately.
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

public class page_section_8_49 extends AbstractDrawerActivity {

	private WebView webView;
	private FrameLayout bannerContainer;
	private AdView bannerAdView;
	InterstitialAd interstitialAd;

	/**
	 * The dp width is the pixel width divided by the density, truncated; for example, 1080 px at
	 * density 3.0 gives exactly 360. The SDK returns a banner size with a height suited to that
	 * width and orientation.
	 */
	private AdSize getAdSize() {
		float widthPixels = getResources().getDisplayMetrics().widthPixels;
		float density = getResources().getDisplayMetrics().density;

		// Screen width in dp
		int adWidth = (int) (widthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	private void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		loadAndShowInterstitial(adRequest);
	}

	private void loadAndShowInterstitial(final AdRequest adRequest) {
		InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest,
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					Log.e("TAG", loadAdError.getMessage());
					// On failure, the message is logged and the field set to null; no new load is
					// started.
					interstitialAd = null;
				}

				@Override
				public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
					interstitialAd = loadedInterstitialAd;
					Log.e("TAG", "onAdLoaded");
					if (interstitialAd != null) {
						// The ad is shown as soon as it loads, over this activity.
						interstitialAd.show(page_section_8_49.this);
					} else {
						Log.d("TAG", "The interstitial ad wasn't ready yet.");
					}
					// The this here is the anonymous InterstitialAdLoadCallback, not the activity.
					interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
				}
			});
	}

	private void loadBannerAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdView.loadAd(adRequest);
	}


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
		webView.loadUrl("file:///android_asset/184.html");
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);

		bannerContainer = findViewById(R.id.id_FrameLayout);
		// Hidden from the start; it becomes visible only when the banner loads.
		bannerContainer.setVisibility(View.GONE);

		bannerAdView = new AdView(this);
		bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
		// The unit id and size are set here, before the first loadAd call, which waits for the SDK
		// initialization callback.
		bannerAdView.setAdSize(getAdSize());

		bannerContainer.addView(bannerAdView);

		bannerAdView.setAdListener(new AdListener() {

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.d("Banner", "Loading banner is failed");
				bannerContainer.setVisibility(View.GONE);
			}

			@Override
			public void onAdLoaded() {
				Log.d("Banner", "Banner is loaded");
				bannerContainer.setVisibility(View.VISIBLE);
			}
		});

		// Both loads wait for this callback, so no ad is requested before the SDK has initialized.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				loadInterstitial();

				loadBannerAd();
			}
		});


		ActivityHelper.setup(this, null);
	}

	@Override
	protected void onDestroy() {
		// Depends on onCreate having assigned bannerAdView, and frees it before super.onDestroy.
		bannerAdView.destroy();
		super.onDestroy();
	}
}
