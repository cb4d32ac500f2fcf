/*
 * Stand-in for the YouTube Android player API's player view, which no registry serves: it plays
 * nothing. Initialization answers later on the main thread, and what the player is asked to do is
 * written to the log.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    static final String TAG = "YouTube";

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(final String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        Log.i(TAG, "initialize player key=" + developerKey);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(developerKey)) {
                    listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                } else {
                    // wasRestored is always false here; the real view passes true for a player
                    // restored from saved state.
                    listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
                }
            }
        });
    }

    private static final class Player implements YouTubePlayer {

        private int fullscreenControlFlags;
        private OnFullscreenListener fullscreenListener;

        @Override
        public void loadVideo(String videoId) {
            Log.i(TAG, "loadVideo " + videoId);
        }

        @Override
        public void addFullscreenControlFlag(int flag) {
            // Kept but never read here; the real player changes its fullscreen handling by these
            // flags.
            fullscreenControlFlags |= flag;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            Log.i(TAG, "setFullscreen " + fullscreen);
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreen(fullscreen);
            }
        }
    }
}
