/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network:
 * initialization completes at once with no adapters.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = Collections::emptyMap;
        listener.onInitializationComplete(status);
    }
}
