/*
 * Base for starting the Twitter sign-in: setCallback stores a callback and then queues the
 * interactor on the interactor executor, so each setCallback call starts one run.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public abstract class AuthWithTwitterInteractor extends AbstractInteractor implements Interactor {

    protected AuthWithTwitterCallback callback;
    protected AuthWithTwitterInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }

    /**
     * A marker interface with no methods, so run has nothing to report back through it.
     */
    public interface AuthWithTwitterCallback{}

    public void setCallback(AuthWithTwitterCallback callback) {
        this.callback = callback;

        interactorExecutor.execute(this);
    }
}
