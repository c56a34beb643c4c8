package com.syvolio.android.weye.domain.interactor.streamingquality;

import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.TypedInteractor;

/**
 * Takes no input, so process receives Void, and maps a measurement to a Quality.
 */
public abstract class GetStreamingQuality extends TypedInteractor<Void, Quality>
{
    /**
     * Interactor constructor
     *
     * @param mainThreadExecutor  Used to execute callback monitors in the main thread
     * @param interactorExecutor  Used to execute interactor in a different thread
     */
    protected GetStreamingQuality(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }
}
