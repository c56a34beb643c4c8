package com.syvolio.android.weye.domain.interactor.youtube;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.TypedInteractor;

/**
 * Subclasses supply the check; the type arguments match the String access token and Boolean
 * result in CheckYoutubeLiveImp.
 */
public abstract class CheckYoutubeLiveEnable extends TypedInteractor<String, Boolean> {

    protected CheckYoutubeLiveEnable(MainThreadExecutor mainThreadExecutor,
                                     InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }
}
