/*
 * Binds the base presenter to HomeView and adds one abstract start-button action.
 */
package com.syvolio.android.weye.ui.home.presenter;

import com.syvolio.android.weye.ui.home.view.HomeView;
import com.syvolio.mvpcore.app.presenter.Presenter;

public abstract class HomePresenter extends Presenter<HomeView> {
    public abstract void onStartClick();
}
