/*
 * Base class for polling a single YouTube broadcast. startMonitoring records the broadcast id,
 * poll interval and callback, then submits this interactor, whose run a subclass supplies.
 * Subclasses report through notifyResponse and notifyComplete, which both post to the main thread,
 * and they implement stop to end polling.
 */
package com.syvolio.android.weye.domain.interactor.youtube;

import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;
import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public abstract class YoutubeLiveBroadcastMonitorInteractor extends AbstractInteractor implements
        Interactor {

    public interface PoolingYoutubeLiveBroadcastCallback {
        void onResponse(YoutubeResponse youtubeResponse);

        void onComplete();
    }

    /**
     * Protected so the subclass's run can read them; they hold whatever the last startMonitoring
     * set.
     */
    protected int pollIntervalMillis;
    protected String broadcastId;
    /**
     * Read inside the posted Runnables, so the callback used is the one present when each Runnable
     * runs, not when it was posted.
     */
    PoolingYoutubeLiveBroadcastCallback callback;

    protected YoutubeLiveBroadcastMonitorInteractor(MainThreadExecutor mainThreadExecutor,
                                                    InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }

    public abstract void stop();

    /**
     * The parameter is final so that the Runnable delivers this poll's response even if later
     * polls post others first.
     */
    protected void notifyResponse(final YoutubeResponse youtubeLiveBroadcastResponse) {
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(youtubeLiveBroadcastResponse);
            }
        });
    }

    /**
     * All three fields must be set before execute, which may start run on another thread at once.
     * The subclass uses the interval as its sleep between polls, so 0 makes the polls run back to
     * back.
     */
    public void startMonitoring(String broadcastId,
                                int pollIntervalMillis,
                                PoolingYoutubeLiveBroadcastCallback callback) {
        this.broadcastId = broadcastId;
        this.pollIntervalMillis = pollIntervalMillis;
        this.callback = callback;
        interactorExecutor.execute(this);
    }

    protected void notifyComplete() {
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }
}
