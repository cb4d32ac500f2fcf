/* Stand-in for the Airpush SDK, which no registry serves: it logs what it is given and talks to no server. */
package com.ap;

import android.content.Context;
import android.util.Log;

public final class ApSdk {

    static final String TAG = "Airpush";

    private ApSdk() {
    }

    public static void init(Context context, String apiKey, String appId) {
        Log.i(TAG, "init apiKey=" + apiKey + " appId=" + appId);
    }
}
