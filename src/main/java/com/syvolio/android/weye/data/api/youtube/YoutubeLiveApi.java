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
     * Inserts a stream titled screen in the given format.
     */
    LiveStreamResponse fetchLiveStream(String screen, String resolution);

    /**
     * True when the broadcasts of the token's owner can be listed.
     */
    boolean hasLiveBroadcast(String accessToken);

    /**
     * Inserts a broadcast titled screen with the given privacy status.
     */
    LiveBroadcastResponse fetchLiveBroadcast(String screen, String privacy);

    YoutubeResponse listBroadcasts(String id);

    YoutubeResponse listStreams(String id);

    void bindBroadcast(String idBroadcast, String idStream);

    /**
     * Despite its name, moves the broadcast to "live".
     */
    void deleteBroadcast(String id);

    /**
     * Moves the broadcast to "complete".
     */
    void endBroadcast(String id);
}
