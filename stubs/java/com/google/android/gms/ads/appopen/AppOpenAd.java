/*
 * Stand-in for the Google Mobile Ads SDK's app open ad. There is no ad network: a load with an
 * empty ad unit id fails, any other id gives an ad with nothing to draw. Showing it on an activity
 * reports the ad shown and then dismissed; with no activity it fails to show. Results arrive on the
 * main looper, as the SDK delivers them.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {}

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError loadAdError) {}
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        mainHandler.post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (activity == null) {
            mainHandler.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError()));
            return;
        }
        callback.onAdShowedFullScreenContent();
        mainHandler.post(callback::onAdDismissedFullScreenContent);
    }
}
