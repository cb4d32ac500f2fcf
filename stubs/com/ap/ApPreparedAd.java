/* Stand-in for the Airpush SDK's loaded ad, which no registry serves: showing it writes one line to the log. */
package com.ap;

import android.util.Log;

public final class ApPreparedAd {

    private final String format;

    ApPreparedAd(String format) {
        this.format = format;
    }

    public void show() {
        Log.i(ApSdk.TAG, "show " + format);
    }
}
