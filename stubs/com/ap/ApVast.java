/* Stand-in for the Airpush SDK's VAST video ad, which no registry serves; see ApAd. */
package com.ap;

import android.content.Context;

public class ApVast extends ApAd {

    public ApVast(Context context) {
        super("vast");
    }
}
