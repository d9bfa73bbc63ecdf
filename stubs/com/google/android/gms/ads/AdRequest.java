// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** An ad request. With no ad server here, {@link #send} answers from the device's network state. */
public class AdRequest {

    private AdRequest() {
    }

    /**
     * Answers on the main thread after it returns: loaded when the device has a connected network,
     * else a network error.
     */
    public void send(Context context, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError("Network error: the device has no connected network."));
            }
        });
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
