/*
 * Embeds a YouTube player fragment that starts initialization as soon as newInstance creates it.
 * On success it stores the player, sets the minimal style and, unless the player state was
 * restored, loads the given video from position 0. An OnPlayerReady listener gets the player only
 * if it was set before initialization succeeds.
 */
package com.syvolio.android.weye.ui.streamingsummary.view;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class StreamingSummaryFragmentYoutube extends YouTubePlayerSupportFragment {

    /**
     * Null until initialization succeeds.
     */
    YouTubePlayer player;
    OnPlayerReady playerListener;

    public static StreamingSummaryFragmentYoutube newInstance(String videoId) {
        StreamingSummaryFragmentYoutube fragment = new StreamingSummaryFragmentYoutube();
        fragment.initPlayer(videoId);
        return fragment;
    }

    private void initPlayer(final String videoId) {
        initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean restored) {
                // The listener receives the player before the style is applied and before the
                // video is loaded.
                if (playerListener != null)
                    playerListener.onPlayerReady(youTubePlayer);
                player = youTubePlayer;
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                // When restored is true the player kept its earlier state, so the video is not
                // reloaded from the start.
                if (!restored) {
                    youTubePlayer.loadVideo(videoId, 0);
                    youTubePlayer.a(true);
                }
            }
        });
    }

    public void setPlayerListener(OnPlayerReady playerListener) {
        this.playerListener = playerListener;
    }

    public interface OnPlayerReady {
        void onPlayerReady(YouTubePlayer player);
    }
}
