/*
 * Plays a YouTube video whose id comes in the launching intent, and lists the intent's items in a
 * recommended tray below it; tapping an item loads its video into the same player. The player
 * arrives asynchronously through onInitializationSuccess, so the field stays null until then and
 * the click handlers check for it. Fullscreen requests go to the player from a tap on the view or
 * the back key, and onFullscreen records the outcome and locks the orientation to match. An
 * interstitial ad is set up before the layout and reloaded after each close.
 */
package songs.video.bollywood.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;

public class YoutubeVideoPlayerActivity extends YouTubeFailureRecoveryActivity implements View.OnClickListener, YouTubePlayer.OnFullscreenListener{

    /**
     * Mirrors the player's fullscreen state; onKeyDown reads it to choose between leaving
     * fullscreen and default back handling.
     */
    private boolean fullscreen;
    private ArrayList<ItemObject> itemObjects;
    /**
     * Null until onInitializationSuccess hands over the initialized player.
     */
    private YouTubePlayer player;
    private YouTubePlayerView playerView;
    RecommendedTrayViewAdapter recommendedTrayViewAdapter;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Admob ads
        adMobAdInitialization();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.youtube_video_player);
        fullscreen = false;
        // The same list feeds the recommended tray adapter below.
        itemObjects = (ArrayList)getIntent().getSerializableExtra("itemobjects");

        playerView = findViewById(R.id.player);
        playerView.setOnClickListener(this);
        // Initialization reports back to this activity, whose onInitializationSuccess receives the
        // player.
        playerView.initialize(getResources().getString(R.string.youtube_developer_key), this);

        RecyclerView recommendedTrayRecyclerView = findViewById(R.id.id_rv_recommended_tray);
        recommendedTrayRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recommendedTrayRecyclerView.setLayoutManager(layoutManager);

        // The callback gets the tapped item's video id and its adapter position, which drives the
        // ad check below.
        recommendedTrayViewAdapter = new RecommendedTrayViewAdapter(this, itemObjects, new RecommendedTrayViewHolder.onRecommendedItemClickListener() {
            @Override
            public void onRecommendedItemClick(String videoId, int position) {
                // Once the player is ready, the new video loads whether or not an ad shows.
                // Positions 0, 3 and 6 pass the modulo check; 1, 2, 4 and 5 do not.
                if (player != null)
                    player.loadVideo(videoId);
                // Show the interstitial on every third position when one is ready
                if(mInterstitialAd.isLoaded() && position % 3 ==0) {
                    mInterstitialAd.show();
                }
            }
        });

        recommendedTrayRecyclerView.setAdapter(recommendedTrayViewAdapter);
    }

    @Override
    public void onInitializationSuccess(Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        player = youTubePlayer;
        // With this flag the activity handles the fullscreen layout itself, through onFullscreen.
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
        player.setOnFullscreenListener(this);
        // A restored player keeps its previous video, so only a fresh start loads the intent's
        // video.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra("video_thumbnail_id"));
        }
    }

    @Override
    protected Provider getYouTubePlayerProvider() {
        // Gives the base class the view initialized in onCreate.
        return playerView;
    }

    @Override
    public void onClick(View v) {
        // The orientation change follows in onFullscreen, once the player reports the switch.
        // Before the player is ready there is nothing to switch.
        if (player == null)
            return;
        fullscreen = true;
        player.setFullscreen(fullscreen);
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        // Runs for every switch the player reports, including from its own controls, so true leads
        // to landscape and false to portrait.
        fullscreen = isFullscreen;
        if (fullscreen){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while fullscreen asks the player to leave fullscreen, and returning true consumes
        // the key so the activity stays open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && fullscreen) {
            fullscreen = false;
            player.setFullscreen(fullscreen);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    public void adMobAdInitialization(){
        // Called from onCreate before the tray is built, so the interstitial exists by the time
        // the tray's click callback reads it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intertstitial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        if(mInterstitialAd.isLoaded())
            mInterstitialAd.show();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial shows once; load the next one for later recommended videos.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdOpened() {

            }
        });
    }

}
