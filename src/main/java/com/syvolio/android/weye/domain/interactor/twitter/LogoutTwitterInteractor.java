/*
 * Gives the Twitter logout the SimpleInteractor form with no extra state; the subclass supplies
 * the preference changes in doWork.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.SimpleInteractor;

public abstract class LogoutTwitterInteractor extends SimpleInteractor {

    protected LogoutTwitterInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }
}
