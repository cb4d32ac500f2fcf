/* Stand-in for the Airpush SDK's interstitial ad, which no registry serves; see ApAd. */
package com.ap;

import android.content.Context;

public class ApInterstitial extends ApAd {

    public ApInterstitial(Context context) {
        super("interstitial");
    }
}
