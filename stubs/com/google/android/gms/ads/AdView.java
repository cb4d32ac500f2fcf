/* Stand-in for Google's mobile ads SDK's banner view, which no registry serves: a load is logged, and its arrival later; nothing is fetched or drawn. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "loadAd banner");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(MobileAds.TAG, "banner loaded");
            }
        }, MobileAds.LOAD_DELAY_MS);
    }
}
