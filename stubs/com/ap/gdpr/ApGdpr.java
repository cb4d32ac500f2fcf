/* Stand-in for the Airpush SDK's GDPR consent, which no registry serves: it logs each step and talks to no server. */
package com.ap.gdpr;

import android.content.Context;
import android.util.Log;

public final class ApGdpr {

    private static final String TAG = "Airpush";

    private ApGdpr() {
    }

    public static void init(Context context) {
        Log.i(TAG, "gdpr init " + context.getPackageName());
    }

    public static void registerAgreement(ApAgreement agreement) {
        Log.i(TAG, "gdpr registerAgreement " + agreement);
    }

    public static void fetchRemoteStatuses() {
        Log.i(TAG, "gdpr fetchRemoteStatuses on thread " + Thread.currentThread().getName());
    }
}
