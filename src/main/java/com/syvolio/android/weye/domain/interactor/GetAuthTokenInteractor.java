/*
 * Fixes the base interactor's type arguments to a String input and a String output. It adds
 * nothing but a constructor that forwards both executors.
 */
package com.syvolio.android.weye.domain.interactor;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.TypedInteractor;

public abstract class GetAuthTokenInteractor extends TypedInteractor<String, String> {

    protected GetAuthTokenInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }

}
