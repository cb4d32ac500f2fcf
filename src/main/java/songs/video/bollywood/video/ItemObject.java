/*
 * Pairs a display title with a YouTube video ID, which the adapters use both to load the thumbnail
 * and as the view tag read on click. It is Serializable so MainActivity can pass the whole list as
 * an Intent extra.
 */
package songs.video.bollywood.video;

import java.io.Serializable;

public class ItemObject implements Serializable{

    private String name;
    private String videoThumbnailID;

    public ItemObject(String name, String videoThumbnailID) {
        super();
        this.name = name;
        this.videoThumbnailID = videoThumbnailID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoThumbnailID() {
        return videoThumbnailID;
    }

    public void setVideoThumbnailID(String videoThumbnailID) {
        this.videoThumbnailID = videoThumbnailID;
    }
}
