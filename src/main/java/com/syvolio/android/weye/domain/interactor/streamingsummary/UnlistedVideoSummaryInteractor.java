package com.syvolio.android.weye.domain.interactor.streamingsummary;

import com.syvolio.android.weye.data.api.streamingsumary.model.UnlistedData;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.TypedInteractor;

/**
 * Takes UnlistedData for a visibility change and yields a Boolean success flag from the
 * implementation.
 */
public abstract class UnlistedVideoSummaryInteractor extends TypedInteractor<UnlistedData,Boolean>{


    /**
     * Interactor constructor
     *
     * @param mainThreadExecutor  Used to execute callback monitors in the main thread
     * @param interactorExecutor  Used to execute interactor in a different thread
     */
    protected UnlistedVideoSummaryInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }
}
