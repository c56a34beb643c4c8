package com.syvolio.android.weye.domain.interactor.google;

import com.syvolio.android.weye.domain.model.User;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.TypedInteractor;

/**
 * Takes a User and returns a User with profile fields filled in, run on the interactor executor.
 */
public abstract class GetUserProfileInfo extends TypedInteractor<User, User> {
    /**
     * Interactor constructor
     *
     * @param mainThreadExecutor  Used to execute callback monitors in the main thread
     * @param interactorExecutor  Used to execute interactor in a different thread
     */
    protected GetUserProfileInfo(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }
}
