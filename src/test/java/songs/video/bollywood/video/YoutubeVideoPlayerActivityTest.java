package songs.video.bollywood.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YoutubeVideoPlayerActivityTest {

    private YoutubeVideoPlayerActivity activity;
    private RecyclerView tray;
    private YouTubePlayerView playerView;

    /** Opens the player the way the grid does: from a tap on its first thumbnail. */
    @Before
    public void openFromGrid() {
        MainActivity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cells = grid.findViewById(R.id.recycler_view);
        ((RecyclerViewHolders) cells.findViewHolderForAdapterPosition(0)).id_youtube_tumbnail.performClick();
        // Clearing the log here leaves only the player screen's lines for the counts below.
        ShadowLog.clear();
        activity = Robolectric.buildActivity(YoutubeVideoPlayerActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        tray = activity.findViewById(R.id.id_rv_recommended_tray);
        playerView = activity.findViewById(R.id.player);
    }

    /** Presses and releases a key; tells whether the press was consumed. */
    private boolean press(int keyCode) {
        // Only the down event's answer is returned; the up completes the stroke.
        boolean consumed = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return consumed;
    }

    @Test
    public void playerPlaysTheChosenVideoBesideTheRecommendedTray() {
        assertEquals(1, Logs.count("YouTube", "initialize player key=" + activity.getString(R.string.youtube_developer_key)));
        assertEquals(1, Logs.count("YouTube", "loadVideo aWhg_x0PE7U"));
        assertEquals(1, Logs.count("AdMob", "loadAd interstitial"));
        assertEquals(21, tray.getAdapter().getItemCount());
        RecommendedTrayViewHolder first = (RecommendedTrayViewHolder) tray.findViewHolderForAdapterPosition(0);
        assertEquals("Love yatri full song - chogada Taera", first.id_tv_video_name.getText().toString());
        assertEquals(R.drawable.loading_thumbnail, shadowOf(first.id_youtube_tumbnail.getDrawable()).getCreatedFromResId());

        // A row rebound before its first loader answered: each loader is released once.
        RecommendedTrayViewHolder recycled = (RecommendedTrayViewHolder) tray.getAdapter().createViewHolder(tray, 0);
        tray.getAdapter().bindViewHolder(recycled, 19);
        tray.getAdapter().bindViewHolder(recycled, 20);
        // Idling runs the pending thumbnail answers; the stub throws on a second release of one
        // loader.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Logs.count("YouTube", "release thumbnail loader J5oAmCPk3r4"));
    }

    @Test
    public void trayRowLoadsItsVideoAndShowsTheInterstitialOnEveryThirdPosition() {
        // One second lets the interstitial report loaded before any row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] positions = {0, 1, 3};
        String[] ids = {"aWhg_x0PE7U", "0xpPd-X9WhA", "qmiCC_JK6k0"};
        // Expected totals after each tap: position 0 gives the first show and position 3 the
        // second, while position 1, not a multiple of three, adds none.
        int[] shows = {1, 1, 2};
        RecyclerView.Adapter adapter = tray.getAdapter();
        for (int i = 0; i < positions.length; i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(tray, 0);
            adapter.bindViewHolder(row, positions[i]);
            row.itemView.performClick();
            // aWhg_x0PE7U was loaded at setup too, so the first tap makes two lines for it.
            assertEquals(i == 0 ? 2 : 1, Logs.count("YouTube", "loadVideo " + ids[i]));
            assertEquals(shows[i], Logs.count("AdMob", "show interstitial"));
        }
    }

    @Test
    public void tapsBeforeThePlayerIsReadyLoadNothing() {
        // Only create() runs on this second activity, so it is never started or resumed; its tray
        // and player taps must load nothing.
        YoutubeVideoPlayerActivity starting = Robolectric.buildActivity(YoutubeVideoPlayerActivity.class, activity.getIntent()).create().get();
        RecyclerView startingTray = starting.findViewById(R.id.id_rv_recommended_tray);
        RecyclerView.ViewHolder row = startingTray.getAdapter().createViewHolder(startingTray, 0);
        startingTray.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        starting.findViewById(R.id.player).performClick();
        // 0xpPd-X9WhA is the video at position 1.
        assertEquals(0, Logs.count("YouTube", "loadVideo 0xpPd-X9WhA"));
        assertEquals(0, Logs.count("YouTube", "setFullscreen"));
    }

    @Test
    public void tapOnPlayerGoesFullscreenAndBackLeavesItBeforeClosing() {
        playerView.performClick();
        assertEquals(1, Logs.count("YouTube", "setFullscreen true"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // While fullscreen, back is consumed: it leaves fullscreen and returns to portrait without
        // finishing.
        assertTrue(press(KeyEvent.KEYCODE_BACK));
        assertEquals(1, Logs.count("YouTube", "setFullscreen false"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());

        press(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recoverableFailureShowsItsDialogAndRetriesOnReturnOtherErrorsToast() {
        // SERVICE_MISSING is the stub's user-recoverable error, so the recovery base class shows
        // its dialog.
        activity.onInitializationFailure(playerView, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.onActivityResult(YouTubeFailureRecoveryActivity.RECOVERY_DIALOG_REQUEST, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Logs.count("YouTube", "initialize player key="));
        assertEquals(2, Logs.count("YouTube", "loadVideo aWhg_x0PE7U"));

        activity.onInitializationFailure(playerView, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        // DEVELOPER_KEY_INVALID is not recoverable, so the Toast carries the enum's name.
        assertEquals("DEVELOPER_KEY_INVALID", ShadowToast.getTextOfLatestToast());
    }
}
