/*
 * Stand-in for the Airpush SDK, which no registry serves: what its four ad formats share. A load
 * answers later on the main thread, as a network load would, with a prepared ad for the listener;
 * nothing is fetched.
 */
package com.ap;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

abstract class ApAd {

    static final long LOAD_DELAY_MS = 1000;

    private final String format;
    private ApEventsListener listener;

    ApAd(String format) {
        this.format = format;
    }

    public void setEventsListener(ApEventsListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i(ApSdk.TAG, "load " + format);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoaded(new ApPreparedAd(format));
                }
            }
        }, LOAD_DELAY_MS);
    }
}
