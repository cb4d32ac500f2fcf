package songs.video.bollywood.video;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private FirstActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    private static void adsArrive() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void launchScreenShowsEveryAdAsItArrivesAndKeepsTheInterstitial() {
        assertEquals(activity.getString(R.string.start_entertainment),
                ((Button) activity.findViewById(R.id.id_btn_start_entertainment)).getText().toString());
        assertEquals(1, Logs.count("AdMob", "initialize appId=" + activity.getString(R.string.admob_app_id)));
        // No ad has answered yet, so no prepared interstitial is kept.
        assertNull(activity._iAirPushPreparedAd);

        adsArrive();
        assertEquals(1, Logs.count("AdMob", "banner loaded"));
        // The format is the assertion message, so a failure names it.
        for (String ad : new String[]{"360 banner 0", "interstitial", "vast", "smartwall"}) {
            assertEquals(ad, 1, Logs.count("Airpush", "show " + ad));
        }
        assertNotNull(activity._iAirPushPreparedAd);
    }

    @Test
    public void startButtonShowsTheKeptInterstitialOnceArrivedThenOpensTheGrid() {
        Button start = activity.findViewById(R.id.id_btn_start_entertainment);
        start.performClick();
        // With nothing arrived the tap shows no ad but still opens the grid.
        assertEquals(0, Logs.count("Airpush", "show interstitial"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        adsArrive();
        start.performClick();
        // Two shows: one as the interstitial arrived, one for this tap.
        assertEquals(2, Logs.count("Airpush", "show interstitial"));
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), grid.getComponent().getClassName());
    }

    @Test
    public void backFinishesThenShowsTheKeptInterstitial() {
        adsArrive();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Again one show on arrival and one on back.
        assertEquals(2, Logs.count("Airpush", "show interstitial"));
    }
}
