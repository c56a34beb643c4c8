/*
 * Ends a YouTube broadcast off the main thread. completeBroadcast stores the id and callback in
 * fields and submits this interactor to the interactor executor. Its run calls endBroadcast and
 * posts onSuccess or onError back through the main-thread executor.
 */
package com.syvolio.android.weye.domain.interactor.youtube;

import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public class SetYoutubeCompleteStatus extends AbstractInteractor implements
        Interactor {

    private final YoutubeLiveApi youtubeLiveApi;
    /**
     * Set by completeBroadcast and read by run; a later call made before run starts replaces both
     * fields.
     */
    private String broadcastId;
    private Callback callback;

    public interface Callback {
        void onSuccess();

        void onError(Throwable error);
    }

    public SetYoutubeCompleteStatus(MainThreadExecutor mainThreadExecutor,
                                    InteractorExecutor interactorExecutor, YoutubeLiveApi youtubeLiveApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.youtubeLiveApi = youtubeLiveApi;
    }

    /**
     * The callback must be non-null, because run dereferences it on the main thread in both
     * outcomes.
     */
    public void completeBroadcast(String broadcastId, Callback callback) {
        this.broadcastId = broadcastId;
        this.callback = callback;
        interactorExecutor.execute(this);
    }

    /**
     * onSuccess and onError are posted to the main thread; onSuccess follows only if endBroadcast
     * did not throw.
     */
    @Override
    public void run() {
        try {
            youtubeLiveApi.endBroadcast(broadcastId);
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
