/*
 * Shows the start screen, which requests four ApSdk ad formats (360 banner, interstitial, VAST
 * video and smart wall) and a Google Mobile Ads bottom banner as soon as it is created. Each ApSdk
 * format gets its own listener, and every one of them shows its ad from onLoaded. Only the
 * interstitial's prepared ad is also kept in a field, so the start button and the back key can
 * show it again. After that attempt, the button opens MainActivity.
 */
package songs.video.bollywood.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.ap.Ap360Banner;
import com.ap.ApEventsListener;
import com.ap.ApInterstitial;
import com.ap.ApPreparedAd;
import com.ap.ApSmartWall;
import com.ap.ApVast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class FirstActivity extends AppCompatActivity {

    Ap360Banner airPush360Banner;
    private AdView id_adview_bottom;
    /**
     * Holds the loaded interstitial. It stays null until that listener's onLoaded runs, which is
     * why both places that use it check for null first.
     */
    ApPreparedAd _iAirPushPreparedAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // Each of these four calls only registers a listener and calls load. Any showing happens
        // later, inside that listener's onLoaded.
        showAirpushBannerAd();
        showInterstialsAd();
        airpushVideoAd();
        smartWallAirpushAd();
        Button bt = findViewById(R.id.id_btn_start_entertainment);
        // The Google Mobile Ads SDK is initialised with the app ID from resources before the
        // bottom banner is asked to load.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        id_adview_bottom = findViewById(R.id.id_adview_bottom);
        AdRequest adRequest = new AdRequest.Builder().build();
        id_adview_bottom.loadAd(adRequest);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed show is printed and swallowed, so the navigation to MainActivity below
                // still happens.
                if(_iAirPushPreparedAd != null) {
                    try {
                        _iAirPushPreparedAd.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = new Intent(FirstActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the stored interstitial, if one has
        // loaded, is shown.
        super.onBackPressed();
        if(_iAirPushPreparedAd != null) {
            try {
                _iAirPushPreparedAd.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showAirpushBannerAd(){

        // The second constructor argument is passed as 0. The banner is shown straight from
        // onLoaded, and no reference to its prepared ad is kept.
        airPush360Banner = new Ap360Banner(this, 0);

        airPush360Banner.setEventsListener(new ApEventsListener() {
            @Override
            public void onLoaded(ApPreparedAd airpushPreparedAd) {
                airpushPreparedAd.show();
            }

            @Override
            public void onFailed(String error) {
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onLeaveApplication() {

            }
        });
        airPush360Banner.load();
    }

    private void showInterstialsAd(){

        ApInterstitial interstitial = new ApInterstitial(this);

        interstitial.setEventsListener(new ApEventsListener() {
            @Override
            public void onLoaded(ApPreparedAd airpushPreparedAd) {
                // Unlike the other formats, this prepared ad is stored as well as shown, so the
                // start button and onBackPressed can show it again.
                _iAirPushPreparedAd = airpushPreparedAd;
                _iAirPushPreparedAd.show();
            }

            @Override
            public void onFailed(String error) {
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onLeaveApplication() {

            }
        });
        interstitial.load();
    }

    private void airpushVideoAd(){

        ApVast vastAd = new ApVast(this);
        // This is the only listener here that logs its events, under the tag Airpush at verbose
        // level. Video failures are therefore the only ad failures that reach logcat.
        vastAd.setEventsListener(new ApEventsListener() {
            @Override
            public void onLoaded(ApPreparedAd airpushPreparedAd) {
                airpushPreparedAd.show();

            }

            @Override
            public void onFailed(String error) {
                Log.v("Airpush", "Video failed");

            }

            @Override
            public void onClicked() {
                Log.v("Airpush", "Video clicked");

            }

            @Override
            public void onOpened() {
                Log.v("Airpush", "Video opened");
            }

            @Override
            public void onClosed() {
                Log.v("Airpush", "Video closed");
            }

            @Override
            public void onLeaveApplication() {
                Log.v("Airpush", "Video leave");
            }
        });
        vastAd.load();
    }

    private void smartWallAirpushAd(){
        // Follows the same pattern as the 360 banner: the ad is shown on load and every other
        // event is ignored.
        ApSmartWall smartWall = new ApSmartWall(this);
        smartWall.setEventsListener(new ApEventsListener() {
            @Override
            public void onLoaded(ApPreparedAd airpushPreparedAd) {
                airpushPreparedAd.show();
            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onLeaveApplication() {

            }
        });

        smartWall.load();
    }
}
