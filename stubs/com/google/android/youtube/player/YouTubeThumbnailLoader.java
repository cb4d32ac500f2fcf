/* Stand-in for the YouTube Android player API's thumbnail loader, which no registry serves: it fetches no image; each video answers later on the main thread, an empty id with an error. A released loader answers nothing and cannot be released again. */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public final class YouTubeThumbnailLoader {

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private String videoId;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void setVideo(final String videoId) {
        this.videoId = videoId;
        Log.i(YouTubePlayerView.TAG, "thumbnail " + videoId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || released) {
                    return;
                }
                if (TextUtils.isEmpty(videoId)) {
                    listener.onThumbnailError(view, ErrorReason.EMPTY_VIDEO_ID);
                } else {
                    listener.onThumbnailLoaded(view, videoId);
                }
            }
        });
    }

    public void release() {
        if (released) {
            throw new IllegalStateException("thumbnail loader " + videoId + " already released");
        }
        released = true;
        Log.i(YouTubePlayerView.TAG, "release thumbnail loader " + videoId);
    }

    public interface OnThumbnailLoadedListener {

        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }

    public enum ErrorReason {
        EMPTY_VIDEO_ID
    }
}
