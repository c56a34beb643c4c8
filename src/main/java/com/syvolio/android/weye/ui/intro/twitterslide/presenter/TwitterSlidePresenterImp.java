/*
 * Drives the Twitter intro slide: signIn hands the auth interactor a callback tied to this
 * presenter, and next asks the navigator to open the main screen.
 */
package com.syvolio.android.weye.ui.intro.twitterslide.presenter;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor;

public class TwitterSlidePresenterImp extends TwitterSlidePresenter{

    private AuthWithTwitterInteractor authInteractor;
    private Navigator navigator;

    public TwitterSlidePresenterImp(AuthWithTwitterInteractor interactor, Navigator navigator) {
        this.authInteractor = interactor;
        this.navigator = navigator;
    }

    @Override
    public void signIn() {
        // Each call registers a fresh callback holding this presenter, so auth results can be
        // routed back to it.
        authInteractor.setCallback(new TwitterAuthCallback(this));
    }

    @Override
    public void next() {
        navigator.openMain();
    }

    /**
     * Static nested class holding an explicit presenter reference instead of an implicit outer
     * instance.
     */
    static class TwitterAuthCallback implements AuthWithTwitterInteractor.AuthWithTwitterCallback{

        final TwitterSlidePresenterImp presenter;

        TwitterAuthCallback(TwitterSlidePresenterImp presenter) {
            this.presenter = presenter;
        }
    }
}
