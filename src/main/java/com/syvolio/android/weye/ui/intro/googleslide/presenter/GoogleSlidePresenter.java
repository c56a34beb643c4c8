/*
 * Presenter contract for the sign-in slide, attached to a GoogleSlideView; subclasses implement
 * signIn.
 */
package com.syvolio.android.weye.ui.intro.googleslide.presenter;

import com.syvolio.android.weye.ui.intro.googleslide.view.GoogleSlideView;
import com.syvolio.mvpcore.app.presenter.Presenter;

public abstract class GoogleSlidePresenter extends Presenter<GoogleSlideView> {
  public abstract void signIn();
}
