/*
 * Shows the twitter_slide layout and routes its sign-in and skip buttons to the presenter's signIn
 * and next, handing that presenter to the base fragment.
 */
package com.syvolio.android.weye.ui.intro.twitterslide.view;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.ui.intro.twitterslide.presenter.TwitterSlidePresenter;
import com.syvolio.mvpcore.app.base.CoreFragment;
import com.syvolio.mvpcore.app.presenter.Presenter;

import javax.inject.Inject;

public class TwitterSlideFragment extends CoreFragment implements TwitterSlideView{

    public static TwitterSlideFragment newInstance() {
        return new TwitterSlideFragment();
    }

    /**
     * Set by dependency injection and null until then, so createPresenter and both click handlers
     * need injection done first.
     */
    @Inject TwitterSlidePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.twitter_slide;
    }

    @Override
    public Presenter createPresenter() {
        return presenter;
    }



    // Bound to R.id.signin by the view injector
    public void onSignInClicked() {
        presenter.signIn();
    }
    // Bound to R.id.skip by the view injector
    public void onNextClicked() {
        presenter.next();
    }

}
