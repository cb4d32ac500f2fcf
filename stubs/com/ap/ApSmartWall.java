/* Stand-in for the Airpush SDK's SmartWall ad, which no registry serves; see ApAd. */
package com.ap;

import android.content.Context;

public class ApSmartWall extends ApAd {

    public ApSmartWall(Context context) {
        super("smartwall");
    }
}
