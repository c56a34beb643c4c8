package com.syvolio.android.weye.domain.interactor.streamingsummary;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.TypedInteractor;

/**
 * Takes a video id and yields a Boolean success flag computed by the implementation.
 */
public abstract class DeleteVideoSummaryInteractor extends TypedInteractor<String, Boolean> {
    /**
     * Interactor constructor
     *
     * @param mainThreadExecutor  Used to execute callback monitors in the main thread
     * @param interactorExecutor  Used to execute interactor in a different thread
     */
    protected DeleteVideoSummaryInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }
}
