/* Stand-in for the Airpush SDK's 360 banner ad, which no registry serves; see ApAd. */
package com.ap;

import android.content.Context;

public class Ap360Banner extends ApAd {

    public Ap360Banner(Context context, int placement) {
        super("360 banner " + placement);
    }
}
