/* Stand-in for Google's mobile ads SDK, which no registry serves: it logs what it is given and talks to no server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

    static final String TAG = "AdMob";
    /** Loads answer this much later on the main thread, as a network load would. */
    static final long LOAD_DELAY_MS = 1000;

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        Log.i(TAG, "initialize appId=" + appId);
    }
}
