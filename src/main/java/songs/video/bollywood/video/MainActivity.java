/*
 * Shows a three-column grid of a fixed song list, each cell loading its YouTube thumbnail through
 * RecyclerViewAdapter. Clicking a thumbnail starts YoutubeVideoPlayerActivity with that cell's
 * video ID and the full list. A Google Mobile Ads interstitial is created and requested in
 * onCreate. It is shown only when isLoaded reports true, both there and in onBackPressed.
 */
package songs.video.bollywood.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity{

    RecyclerViewAdapter rcAdapter;
    private GridLayoutManager lLayout;

    /**
     * Created once in onCreate; onBackPressed relies on it being non-null.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID comes from string resources, and the request is built with default
        // settings.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intertstitial_ad_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        // Every callback here is empty, so the load result only matters through the isLoaded
        // checks.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }
        });
        List<ItemObject> allItemList = getAllItemList();

        // Three columns, so the 21 items from getAllItemList fill 7 rows.
        lLayout = new GridLayoutManager(MainActivity.this, 3);

        RecyclerView rView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that item changes will not resize the grid itself. The list is not
        // modified after creation in this class.
        rView.setHasFixedSize(true);
        rView.setLayoutManager(lLayout);

        rcAdapter = new RecyclerViewAdapter(MainActivity.this, allItemList, new RecyclerViewHolders.onVideoItemClickListener() {
            @Override
            public void onVideoItemClick(YouTubeThumbnailView itemView, List<ItemObject> itemObjects) {
                Log.v("Item", "Clicked");
                Intent intent = new Intent(itemView.getContext(), YoutubeVideoPlayerActivity.class);
                // onBindViewHolder set this tag to the item's video ID, so toString yields that
                // ID.
                intent.putExtra("video_thumbnail_id", itemView.getTag().toString());
                // putExtra needs a Serializable, and ArrayList is one while List is not, so the
                // cast selects that overload. The cast holds because getAllItemList builds an
                // ArrayList; any other List type would throw ClassCastException here.
                intent.putExtra("itemobjects", ((ArrayList<ItemObject>)itemObjects));
                itemView.getContext().startActivity(intent);
            }
        });
        rView.setAdapter(rcAdapter);
    }

    /**
     * Builds the catalogue in display order. Each entry's second argument is a YouTube video ID,
     * which the adapter stores as the thumbnail tag and loads.
     */
    private List<ItemObject> getAllItemList(){

        List<ItemObject> allItems = new ArrayList<ItemObject>();
        allItems.add(new ItemObject("Love yatri full song - chogada Taera", "aWhg_x0PE7U"));
        allItems.add(new ItemObject("SIMMBA: Aankh Marey", "0xpPd-X9WhA"));
        allItems.add(new ItemObject("Laung Laachi Title Song Mannat Noor", "YpkJO_GrCo0"));
        allItems.add(new ItemObject("Bhangre di Queen Nachange Saari Raat", "qmiCC_JK6k0"));
        allItems.add(new ItemObject("Rangtaari Full Video | Loveyatri", "fNiGPVnDv_o"));
        allItems.add(new ItemObject("Tu cheez badi Hai Mast Mast", "cXlgYB1Gea4"));
        allItems.add(new ItemObject("Deepika Padukone - Laila Main Laila", "4_-7Li78w5U"));
        allItems.add(new ItemObject("bum diggy diggy diggy bum", "0vwzPElxLZA"));
        allItems.add(new ItemObject("Nashe Si Chadh Gayi - Full Song ", "yssiIhJ7wTM"));
        allItems.add(new ItemObject("Balam Pichkari - Yeh Jawaani Hai Deewani", "de_77yaBQls"));
        allItems.add(new ItemObject("Dil Diyan Gallan | Tiger Zinda Hai", "cmMuxCsiTgk"));
        allItems.add(new ItemObject("Dil Tu Hi Bataa Full Song", "AoGThgzLYEI"));

        allItems.add(new ItemObject("Lungi Dance - Chennai Express", "oYHhpfr8i5g"));
        allItems.add(new ItemObject("Besharmi ki height,galat baat hai", "xPqd856fGQM"));
        allItems.add(new ItemObject("Tamma Tamma Again", "ZPYaGHbfb9c"));
        allItems.add(new ItemObject("Saturday Saturday Video", "OljkSVLIt6c"));
        allItems.add(new ItemObject("Patola Video Song", "A1JYHw5may8"));
        allItems.add(new ItemObject("Suit Suit Video Song", "mSRspihfjHk"));
        allItems.add(new ItemObject("Dekhte Dekhte Atif Aslam", "VwKGZyRLKBI"));
        allItems.add(new ItemObject("DILBAR Lyrical | Satyameva Jayate", "HmIB0JBVY-o"));
        allItems.add(new ItemObject("Hangover KICK", "J5oAmCPk3r4"));
        return allItems;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The interstitial is shown only if it has finished loading; otherwise the back navigation
        // happens with no ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
