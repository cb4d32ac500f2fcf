/*
 * Holds the title and thumbnail views of one tray row and routes a click anywhere on the row to an
 * onRecommendedItemClickListener. bindView has to be called on each bind, because its handler
 * closes over that bind's video ID and position.
 */
package songs.video.bollywood.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeThumbnailView;

public class RecommendedTrayViewHolder extends RecyclerView.ViewHolder {


    TextView id_tv_video_name;
    public YouTubeThumbnailView id_youtube_tumbnail;

    public RecommendedTrayViewHolder(View viewRecommended) {
        super(viewRecommended);

        id_tv_video_name = viewRecommended.findViewById(R.id.id_tv_video_name);
        id_youtube_tumbnail = viewRecommended.findViewById(R.id.id_youtube_tumbnail);
    }

    /**
     * Sets the handler on the row's root view (itemView), not on the thumbnail, so any tap on the
     * row counts.
     */
    public void bindView(final onRecommendedItemClickListener listener, final String thumbnailID, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            listener.onRecommendedItemClick(thumbnailID, position);
                                        }
                                    }
        );
    }

    /**
     * Receives the clicked row's video ID and the adapter position it had when it was last bound.
     */
    public interface onRecommendedItemClickListener {

        void onRecommendedItemClick(String videoThumbnailID, int itemPositionIndex);

    }

}
