/*
 * Presenter contract for the Twitter intro slide, with one action to sign in and one to move on.
 */
package com.syvolio.android.weye.ui.intro.twitterslide.presenter;

import com.syvolio.android.weye.ui.intro.twitterslide.view.TwitterSlideView;
import com.syvolio.mvpcore.app.presenter.Presenter;

public abstract class TwitterSlidePresenter extends Presenter<TwitterSlideView>{

    public abstract void signIn();

    public abstract void next();

}
