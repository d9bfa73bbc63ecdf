// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner. Its art is missing, so once loaded it shows as a plain grey box of its AdSize. */
public class AdView extends View {

    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** With no ad server here, no unit is asked for. */
    public void setAdUnitId(String adUnitId) {
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.send(getContext(), () -> {
            setBackgroundColor(Color.LTGRAY);
            // A listener must be set before a load ends, since it is called directly here; the SDK
            // needs none.
            adListener.onAdLoaded();
        }, loadAdError -> adListener.onAdFailedToLoad(loadAdError));
    }

    /** Drops the page's listener, so a load still pending when its page goes reports to no one. */
    public void destroy() {
        adListener = new AdListener() {
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density));
    }
}
