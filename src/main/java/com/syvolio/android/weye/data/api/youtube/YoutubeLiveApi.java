package com.syvolio.android.weye.data.api.youtube;

import com.syvolio.android.weye.data.api.youtube.model.LiveBroadcastResponse;
import com.syvolio.android.weye.data.api.youtube.model.LiveStreamResponse;
import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;

/**
 * YouTube Live calls as the stored user. The Retrofit version blocks and throws RetrofitError on
 * failure, except hasLiveBroadcast, which answers false instead.
 */
public interface YoutubeLiveApi {
    /**
     * Inserts a stream with the given title in the given format.
     */
    LiveStreamResponse insertLiveStream(String title, String resolution);

    /**
     * True when the broadcasts of the token's owner can be listed.
     */
    boolean hasLiveBroadcast(String accessToken);

    /**
     * Inserts a broadcast with the given title and privacy status.
     */
    LiveBroadcastResponse insertLiveBroadcast(String title, String privacy);

    YoutubeResponse listBroadcasts(String id);

    YoutubeResponse listStreams(String id);

    void bindBroadcast(String idBroadcast, String idStream);

    /**
     * Moves the broadcast to "live".
     */
    void startBroadcast(String id);

    /**
     * Moves the broadcast to "complete".
     */
    void endBroadcast(String id);
}
