package songs.video.bollywood.video;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.recycler_view);
    }

    /**
     * Reads, through Robolectric's shadow, which drawable resource the image was made from.
     */
    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridListsTheCatalogueWithTitlesAndThumbnails() {
        // The interstitial load starts with the screen, keyed by the ad unit id resource.
        assertEquals(1, Logs.count("AdMob", "loadAd interstitial " + activity.getString(R.string.admob_intertstitial_ad_id)));
        assertEquals(21, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RecyclerViewHolders first = (RecyclerViewHolders) grid.findViewHolderForAdapterPosition(0);
        assertEquals("Love yatri full song - chogada Taera", first.id_tv_video_name.getText().toString());
        assertEquals(R.drawable.loading_thumbnail, imageOf(first.id_youtube_tumbnail));
        assertEquals(1, Logs.count("YouTube", "release thumbnail loader aWhg_x0PE7U"));

        // A cell rebound before its first loader answered: each loader is released once.
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) grid.getAdapter();
        RecyclerViewHolders recycled = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(recycled, 19);
        adapter.bindViewHolder(recycled, 20);
        // Idling runs the pending thumbnail answers; the stub loader throws on a second release,
        // so a loader released twice fails the test here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Logs.count("YouTube", "release thumbnail loader J5oAmCPk3r4"));

        // Its only item has an empty video id, which the stub loader answers with EMPTY_VIDEO_ID;
        // the cell must then show no_thumbnail.
        RecyclerViewAdapter noVideo = new RecyclerViewAdapter(activity,
                Collections.singletonList(new ItemObject("no video", "")), null);
        RecyclerViewHolders cell = noVideo.createViewHolder(grid, 0);
        noVideo.bindViewHolder(cell, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.no_thumbnail, imageOf(cell.id_youtube_tumbnail));
    }

    @Test
    public void thumbnailTapOpensThePlayerWithTheVideoAndTheList() {
        ((RecyclerViewHolders) grid.findViewHolderForAdapterPosition(1)).id_youtube_tumbnail.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // Position 1 of the catalogue is 0xpPd-X9WhA; the whole 21-item list rides along as a
        // serializable extra.
        assertEquals("0xpPd-X9WhA", player.getStringExtra("video_thumbnail_id"));
        assertEquals(21, ((List<?>) player.getSerializableExtra("itemobjects")).size());
    }

    @Test
    public void backFinishesThenShowsTheInterstitialOnceLoaded() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Right after setup the interstitial has not answered, so back only finishes.
        assertEquals(0, Logs.count("AdMob", "show interstitial"));

        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        later.onBackPressed();
        assertTrue(later.isFinishing());
        // The count stays at one because the first screen showed nothing.
        assertEquals(1, Logs.count("AdMob", "show interstitial"));
    }
}
