/*
 * Base class for polling one YouTube live stream. startMonitoring stores the stream id, interval
 * and callback and submits this interactor to the executor. The subclass's run reports through
 * notifyResponse and notifyComplete, both of which post to the main-thread executor. It follows
 * the broadcast monitor base but keeps its notify methods package-private.
 */
package com.syvolio.android.weye.domain.interactor.youtube;

import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;
import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public abstract class YoutubeLiveStreamMonitorInteractor extends AbstractInteractor implements Interactor {

    public interface YoutubeLiveStreamMonitorCallback {
        void onResponse(YoutubeResponse youtubeResponse);
        void onComplete();
    }

    /**
     * Protected so the subclass loop can read them; each startMonitoring overwrites them.
     */
    protected String streamId;
    protected int pollIntervalMillis;
    /**
     * The posted Runnables read this field when they run, so a callback replaced in the meantime
     * receives responses that were posted earlier.
     */
    YoutubeLiveStreamMonitorCallback callback;


    protected YoutubeLiveStreamMonitorInteractor(MainThreadExecutor mainThreadExecutor,
                                                 InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }

    public abstract void stop();

    void notifyResponse(final YoutubeResponse youtubeResponse){
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(youtubeResponse);
            }
        });
    }

    /**
     * The three assignments can go in any order, but all must come before execute, because run may
     * start on another thread right away.
     */
    public void startMonitoring(String streamId,
                                int pollIntervalMillis,
                                YoutubeLiveStreamMonitorCallback callback) {
        this.pollIntervalMillis = pollIntervalMillis;
        this.streamId = streamId;
        this.callback = callback;
        interactorExecutor.execute(this);
    }

    void notifyComplete() {
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }
}
