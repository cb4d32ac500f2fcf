package songs.video.bollywood.video;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsUpSdkAndConsentAndFetchesStatusesInBackground() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(1, Logs.count("Airpush", "init apiKey=" + app.getString(R.string.airpush_api_key)
                + " appId=" + app.getString(R.string.airpush_app_id)));
        assertEquals(1, Logs.count("Airpush", "gdpr init"));
        assertEquals(1, Logs.count("Airpush", "gdpr registerAgreement agreement for " + app.getPackageName()));

        // Polls up to 250 × 20 ms, five seconds, because that fetch runs off the main looper and
        // no idle can hurry it.
        for (int i = 0; i < 250 && Logs.count("Airpush", "fetchRemoteStatuses") == 0; i++) {
            Thread.sleep(20);
        }
        // Index 3 expects the fetch as the fourth Airpush line, after the three counted above.
        String fetch = ShadowLog.getLogsForTag("Airpush").get(3).msg;
        assertTrue(fetch.startsWith("gdpr fetchRemoteStatuses on thread "));
        assertFalse(fetch.endsWith(Looper.getMainLooper().getThread().getName()));
    }
}
