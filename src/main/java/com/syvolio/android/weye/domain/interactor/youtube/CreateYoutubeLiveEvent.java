/*
 * Sets up a YouTube live event in the background. createEvent stores the configuration and
 * callback in fields, then hands this interactor to the interactor executor. Its run inserts a
 * broadcast and a stream, binds the two, and reads the stream's ingestion name. The result or any
 * exception goes back to the callback through the main-thread executor. Because the inputs live in
 * fields, a second createEvent before run starts replaces what the first run reads.
 */
package com.syvolio.android.weye.domain.interactor.youtube;

import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.android.weye.data.api.youtube.model.LiveBroadcastResponse;
import com.syvolio.android.weye.data.api.youtube.model.LiveStreamResponse;
import com.syvolio.android.weye.domain.model.StreamingConfiguration;
import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public class CreateYoutubeLiveEvent extends AbstractInteractor implements Interactor {
    private final YoutubeLiveApi youtubeLiveApi;
    Callback callback;
    private StreamingConfiguration configuration;

    public interface Callback {
        void onCreated(String streamName, String broadcastId, String streamId);

        void onError(Throwable error);
    }

    public CreateYoutubeLiveEvent(MainThreadExecutor mainThreadExecutor,
                                  InteractorExecutor interactorExecutor, YoutubeLiveApi youtubeLiveApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.youtubeLiveApi = youtubeLiveApi;
    }

    /**
     * Posting keeps onCreated on the main thread even though run executes on the interactor
     * executor's thread.
     */
    private void notifyCreated(final String streamName,
                               final String broadcastId,
                               final String streamId) {
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onCreated(streamName, broadcastId, streamId);
            }
        });
    }

    private void notifyError(final Throwable error) {
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    /**
     * Both fields must be set before execute, since run reads them on another thread as soon as
     * the executor starts it.
     */
    public void createEvent(StreamingConfiguration configuration, Callback callback) {
        this.configuration = configuration;
        this.callback = callback;
        interactorExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            LiveBroadcastResponse broadcast;
            // Both inserts take the same title; the broadcast adds the privacy status and the
            // stream adds the quality format.
            broadcast = youtubeLiveApi.insertLiveBroadcast(configuration.getTitle(),
                    configuration.getPrivacyStatus());

            LiveStreamResponse stream = youtubeLiveApi.insertLiveStream(configuration.getTitle(),
                    configuration.getQualityFormat());

            String broadcastId = broadcast.getId();
            String streamId = stream.getId();

            // Binding needs both ids, so it follows both inserts; if either insert throws, no bind
            // is attempted.
            youtubeLiveApi.bindBroadcast(broadcastId, streamId);

            // A null anywhere along this chain throws NullPointerException, which the catch turns
            // into onError even though the bind has already been made.
            String streamName = stream.getCdn().getIngestionInfo().getStreamName();

            this.notifyCreated(streamName, broadcastId, streamId);
        } catch (Exception e) {
            this.notifyError(e);
        }
    }
}
