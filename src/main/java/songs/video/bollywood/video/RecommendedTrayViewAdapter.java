/*
 * Binds a list of ItemObjects to tray rows, each showing a title and a YouTube thumbnail. Binding
 * tags the thumbnail view with the video ID and starts its initialisation. The shared
 * ThumbnailListener then receives a loader, records it per view in thumbnailViewToLoaderMap, and
 * asks it for the tagged video. When the thumbnail arrives or fails, the loader is removed from
 * the map and released. Row clicks go to the onRecommendedItemClickListener with the video ID and
 * position.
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

public class RecommendedTrayViewAdapter extends RecyclerView.Adapter<RecommendedTrayViewHolder> {

    private List<ItemObject> itemList;
    private Context context;
    /**
     * Checked on each bind. Every assignment in this class sets it to true, so the bind branch
     * runs on every call.
     */
    private boolean readyForLoadingYoutubeThumbnail = true;

    /**
     * Keys are thumbnail views and values are the loader currently fetching for that view, so each
     * view has at most one loader at a time.
     */
    public final Map<YouTubeThumbnailView, YouTubeThumbnailLoader> thumbnailViewToLoaderMap;
    private final RecommendedTrayViewAdapter.ThumbnailListener thumbnailListener;

    RecommendedTrayViewHolder.onRecommendedItemClickListener recommededItemListener;

    public RecommendedTrayViewAdapter(Context context, List<ItemObject> itemList,
                                      RecommendedTrayViewHolder.onRecommendedItemClickListener listener) {
        this.itemList = itemList;
        this.context = context;
        this.recommededItemListener = listener;
        thumbnailViewToLoaderMap = new HashMap<>();
        thumbnailListener = new RecommendedTrayViewAdapter.ThumbnailListener();
    }


    @Override
    public RecommendedTrayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the row root's layout_ attributes from XML are not
        // resolved against the RecyclerView.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_tray_card_row, null);
        RecommendedTrayViewHolder rcv = new RecommendedTrayViewHolder(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecommendedTrayViewHolder holder, int position) {
        holder.id_tv_video_name.setText(itemList.get(position).getName());
        // The tag must be set before initialize, because onInitializationSuccess reads it later to
        // choose the video. A recycled holder therefore loads the ID of its latest binding.
        holder.id_youtube_tumbnail.setTag(itemList.get(position).getVideoThumbnailID());
        try {
            if (readyForLoadingYoutubeThumbnail) {
                readyForLoadingYoutubeThumbnail = true;
                // Each bind starts a fresh initialisation with the developer key from resources.
                // If this throws, the exception is printed and bindView below is skipped, so the
                // row keeps its text but gets no click handler.
                holder.id_youtube_tumbnail.initialize(context.getResources().getString(R.string.youtube_developer_key), thumbnailListener);
                // The click handler captures this bind's ID and position and replaces any handler
                // left on the recycled row.
                holder.bindView(recommededItemListener, itemList.get(position).getVideoThumbnailID(), position);
            }
        } catch (Exception e) {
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
            // One listener instance serves every view, so each callback receives the view to tell
            // which thumbnail it concerns.
            loader.setOnThumbnailLoadedListener(this);
            // A view rebound before its earlier loader answered releases that loader first.
            YouTubeThumbnailLoader previousLoader = thumbnailViewToLoaderMap.put(view, loader);
            if (previousLoader != null) {
                previousLoader.release();
            }
            // The loading image stays until onThumbnailLoaded or onThumbnailError fires for this
            // view.
            view.setImageResource(R.drawable.loading_thumbnail);
            loader.setVideo((String) view.getTag());
            readyForLoadingYoutubeThumbnail = true;
        }

        @Override
        public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult errorReason) {
            // No loader was stored for this view, so only the image is changed.
            view.setImageResource(R.drawable.no_thumbnail);
            readyForLoadingYoutubeThumbnail = true;
        }

        @Override
        public void onThumbnailLoaded(YouTubeThumbnailView view, String videoId) {
            // Once the thumbnail is drawn, the loader is no longer needed. Removing it leaves the
            // map holding only pending loads.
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
