/*
 * Initialises the ApSdk ad library and its consent module when the process starts, before any
 * activity runs. The keys come from string resources and the saved agreement is registered. Remote
 * consent statuses are then fetched on a low-priority background thread so startup does not wait
 * on them.
 */
package songs.video.bollywood.video;

import android.app.Application;

import com.ap.ApSdk;
import com.ap.gdpr.ApAgreement;
import com.ap.gdpr.ApGdpr;

public class App extends Application{

    @Override
    public void onCreate() {
        ApSdk.init(this, getResources().getString(R.string.airpush_api_key), getResources().getString(R.string.airpush_app_id));
        ApGdpr.init(getApplicationContext());
        ApGdpr.registerAgreement(ApAgreement.getAgreement(this));
        Thread gdprInit = new Thread(new Runnable() {
            @Override
            public void run() {
                ApGdpr.fetchRemoteStatuses();
            }
        });
        gdprInit.setPriority(Thread.MIN_PRIORITY);
        gdprInit.start();
        super.onCreate();
    }


}
