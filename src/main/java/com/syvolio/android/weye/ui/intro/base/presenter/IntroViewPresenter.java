/*
 * Binds the presenter to IntroView and declares three intro actions the view can invoke.
 */
package com.syvolio.android.weye.ui.intro.base.presenter;

import com.syvolio.android.weye.ui.intro.base.view.IntroView;
import com.syvolio.mvpcore.app.presenter.Presenter;

public abstract class IntroViewPresenter extends Presenter<IntroView> {
   public abstract void openYoutubeLiveEvents();
   public abstract void requestAuthToken(String accountName);
   public abstract void onIntroComplete();
}
