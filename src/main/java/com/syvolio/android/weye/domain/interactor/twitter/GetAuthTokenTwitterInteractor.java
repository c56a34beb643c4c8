/*
 * Base for the Twitter access token exchange: setVerifier stores the verifier and then queues the
 * interactor, so the verifier is set before run reads it.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public abstract class GetAuthTokenTwitterInteractor extends AbstractInteractor implements Interactor {


    protected String verifier;

    protected GetAuthTokenTwitterInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }

    public void setVerifier(String verifier){
        this.verifier = verifier;

        interactorExecutor.execute(this);
    }
}
