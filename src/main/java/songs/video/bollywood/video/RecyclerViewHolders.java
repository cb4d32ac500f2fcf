/*
 * Holds one grid cell's title and thumbnail views. bind attaches a click handler to the thumbnail
 * that forwards the view and the full item list to an onVideoItemClickListener. MainActivity's
 * listener then reads the video ID from that view's tag.
 */
package songs.video.bollywood.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.List;

public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {


    TextView id_tv_video_name;
    public YouTubeThumbnailView id_youtube_tumbnail;

    public RecyclerViewHolders(View itemView) {
        super(itemView);
        id_tv_video_name = itemView.findViewById(R.id.id_tv_video_name);
        id_youtube_tumbnail = itemView.findViewById(R.id.id_youtube_tumbnail);
    }

    /**
     * Builds the player intent from the thumbnail tag alone, without the item list that bind
     * passes on.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), YoutubeVideoPlayerActivity.class);
        intent.putExtra("video_thumbnail_id", id_youtube_tumbnail.getTag().toString());
        view.getContext().startActivity(intent);
    }

    /**
     * Replaces the thumbnail's click handler on each bind, so a recycled cell never keeps an
     * earlier handler. The handler passes the whole list, not the item.
     */
    public void bind(final YouTubeThumbnailView itemView, final List<ItemObject> itemObjects,  final onVideoItemClickListener listener) {
        itemView.setOnClickListener(
                new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            listener.onVideoItemClick(itemView, itemObjects);
                                        }
                                    }
        );
    }

    /**
     * Implemented by MainActivity. It receives the clicked thumbnail view, whose tag holds the
     * video ID.
     */
    public interface onVideoItemClickListener {

        void onVideoItemClick(YouTubeThumbnailView itemView, List<ItemObject> itemObjects);

    }
}
