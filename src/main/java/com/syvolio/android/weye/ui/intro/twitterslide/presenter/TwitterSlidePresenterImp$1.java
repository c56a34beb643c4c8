package com.syvolio.android.weye.ui.intro.twitterslide.presenter;

import com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor;

/**
 * Callback for sign-in results.
 */
class TwitterSlidePresenterImp$1 implements AuthWithTwitterInteractor.AuthWithTwitterCallback{

    /**
     * Keeps a reference to the presenter that created it.
     */
    final TwitterSlidePresenterImp presenter;

    TwitterSlidePresenterImp$1(TwitterSlidePresenterImp presenter) {
        this.presenter = presenter;
    }
}
