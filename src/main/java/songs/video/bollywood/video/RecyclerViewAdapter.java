/*
 * Runs the same thumbnail pipeline as the tray adapter, but for the main grid. Each bind tags the
 * thumbnail with the video ID and initialises it, and the shared listener fetches that video and
 * releases the loader once it answers. Unlike the tray, there is no readiness flag. Clicks are
 * attached to the thumbnail view and report the view plus the whole list instead of a position.
 */
package songs.video.bollywood.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

    private List<ItemObject> itemList;
    private Context context;
    /**
     * Maps each thumbnail view to the loader still fetching for it. Entries leave the map when the
     * thumbnail loads or fails.
     */
    public final Map<YouTubeThumbnailView, YouTubeThumbnailLoader> thumbnailViewToLoaderMap;
    private final RecyclerViewAdapter.ThumbnailListener thumbnailListener;

    private final RecyclerViewHolders.onVideoItemClickListener listener;

    public RecyclerViewAdapter(Context context, List<ItemObject> itemList, RecyclerViewHolders.onVideoItemClickListener listener) {
        this.itemList = itemList;
        this.context = context;
        this.listener = listener;
        thumbnailViewToLoaderMap = new HashMap<>();
        thumbnailListener = new RecyclerViewAdapter.ThumbnailListener();
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_list, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        holder.id_tv_video_name.setText(itemList.get(position).getName());
        // Set before initialize, because onInitializationSuccess reads this tag to pick the video.
        holder.id_youtube_tumbnail.setTag(itemList.get(position).getVideoThumbnailID());
        try {
            holder.id_youtube_tumbnail.initialize(context.getResources().getString(R.string.youtube_developer_key), thumbnailListener);
            // If initialize throws, this line is skipped and the cell gets no click handler.
            holder.bind(holder.id_youtube_tumbnail, itemList, listener);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    private final class ThumbnailListener implements YouTubeThumbnailView.OnInitializedListener,
            YouTubeThumbnailLoader.OnThumbnailLoadedListener {

        @Override
        public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
            // The same listener receives load results, so onThumbnailLoaded and onThumbnailError
            // can find this loader in the map by view.
            loader.setOnThumbnailLoadedListener(this);
            // A view rebound before its earlier loader answered releases that loader first.
            YouTubeThumbnailLoader previousLoader = thumbnailViewToLoaderMap.put(view, loader);
            if (previousLoader != null) {
                previousLoader.release();
            }
            view.setImageResource(R.drawable.loading_thumbnail);
            // The tag is the ID set in onBindViewHolder. The loader reports back through
            // onThumbnailLoaded or onThumbnailError.
            loader.setVideo((String) view.getTag());
        }

        @Override
        public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult errorReason) {
            // No loader was stored on failure, so there is nothing to release.
            view.setImageResource(R.drawable.no_thumbnail);
        }

        @Override
        public void onThumbnailLoaded(YouTubeThumbnailView view, String videoId) {
            // Releases the finished loader and drops its entry from the map.
            thumbnailViewToLoaderMap.remove(view).release();
        }

        @Override
        public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason errorReason) {
            // A failed thumbnail falls back to the placeholder image, and its loader is released.
            thumbnailViewToLoaderMap.remove(view).release();
            view.setImageResource(R.drawable.no_thumbnail);
        }
    }
}
