/*
 * Declares the typed interactor that maps a video id string to an InfoVideo record, leaving
 * process to the subclass that reaches the streaming summary API.
 */
package com.syvolio.android.weye.domain.interactor.streamingsummary;

import com.syvolio.android.weye.data.api.streye.model.datavideo.InfoVideo;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.TypedInteractor;

public abstract class GetStreamingSummaryInteractor extends TypedInteractor<String, InfoVideo> {


   protected GetStreamingSummaryInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }
}
