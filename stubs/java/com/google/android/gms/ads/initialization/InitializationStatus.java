/* Stand-in for the Google Mobile Ads SDK: the state of the SDK's ad network adapters. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
