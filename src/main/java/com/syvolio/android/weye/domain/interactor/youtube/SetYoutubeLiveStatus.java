/*
 * Moves a broadcast to live in the background. updateLiveStatus keeps the id and callback in
 * fields, hands this interactor to the interactor executor, and run does the start and posts the
 * outcome to the main thread. It mirrors SetYoutubeCompleteStatus, differing only in calling
 * startBroadcast rather than endBroadcast.
 */
package com.syvolio.android.weye.domain.interactor.youtube;

import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

/**
 * Calls startBroadcast for the given id on the interactor executor and reports the outcome
 * through Callback.
 */
public class SetYoutubeLiveStatus extends AbstractInteractor implements Interactor {
    private final YoutubeLiveApi youtubeLiveApi;
    /**
     * Written only by updateLiveStatus and read by run on the executor's thread.
     */
    private String broadcastId;
    private Callback callback;

    public interface Callback {
        void onSuccess();

        void onError(Throwable error);
    }

    public SetYoutubeLiveStatus(MainThreadExecutor mainThreadExecutor,
                                 InteractorExecutor interactorExecutor,
                                 YoutubeLiveApi youtubeLiveApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.youtubeLiveApi = youtubeLiveApi;
    }

    /**
     * The fields are assigned before execute so that run sees this call's id and callback. Calling
     * again before run starts replaces both.
     */
    public void updateLiveStatus(String broadcastId, Callback callback) {
        this.broadcastId = broadcastId;
        this.callback = callback;
        interactorExecutor.execute(this);
    }

    /**
     * Callbacks are posted to the main thread; onSuccess follows only if startBroadcast did not
     * throw.
     */
    @Override
    public void run() {
        try {
            // The stored id is passed without any check, so a null id reaches startBroadcast as it
            // is.
            youtubeLiveApi.startBroadcast(broadcastId);
            mainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        } catch (final Exception e) {
            mainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e);
                }
            });
        }
    }
}
