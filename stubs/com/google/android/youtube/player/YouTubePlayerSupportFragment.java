// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (not served by any
// registry): a renderer that draws nothing but reports playback as the real player does.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A support Fragment that gives a player. initialize is called before the fragment is shown; the
 * listener hears of the player once the fragment has started.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayer.OnInitializedListener initializedListener;
    private Player player;

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        initializedListener = listener;
    }

    /**
     * The player's surface: a plain view, since the stand-in renders nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (player == null) {
            player = new Player();
            initializedListener.onInitializationSuccess(this, player, false);
        }
    }

    /**
     * The player: draws nothing and reports a loaded video as playing, posted on the main looper
     * as the real player reports from its own events.
     */
    private static class Player implements YouTubePlayer {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private PlaybackEventListener playbackListener;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            // No controls are drawn.
        }

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (playbackListener != null) {
                        playbackListener.onPlaying();
                    }
                }
            });
        }

        @Override
        public void a(boolean enabled) {
            // No controls are drawn.
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }
    }
}
