// Stand-in for the YouTube Android Player API's YouTubePlayer and its nested types (not served by
// any registry), with the members the summary screen uses.
package com.google.android.youtube.player;

/**
 * A player that plays one video at a time.
 */
public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    /**
     * Loads the video and plays it from the given time in milliseconds; the playback listener is
     * then told it is playing.
     */
    void loadVideo(String videoId, int timeMillis);

    /**
     * A display switch the summary screen turns on after loading; the stand-in draws no controls,
     * so it has no effect.
     */
    void a(boolean enabled);

    void setPlaybackEventListener(PlaybackEventListener listener);

    /**
     * What gives players: YouTubePlayerSupportFragment.
     */
    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }

    /**
     * Told once whether the provider could make its player.
     */
    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /**
     * Told what the video does: onPlaying() when it plays; onPaused() and onStopped() are the other
     * state changes, which the stand-in never sends, nor buffering or seeking.
     */
    interface PlaybackEventListener {

        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    /**
     * How much of the player's own controls show.
     */
    enum PlayerStyle {
        MINIMAL
    }
}
