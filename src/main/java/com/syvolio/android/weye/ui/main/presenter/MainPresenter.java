package com.syvolio.android.weye.ui.main.presenter;

import com.syvolio.android.weye.ui.main.view.MainView;
import com.syvolio.mvpcore.app.presenter.Presenter;

/**
 * Abstract presenter for the main screen, implemented by {@link MainPresenterImp}.
 *
 * @see Presenter
 */
public abstract class MainPresenter extends com.syvolio.mvpcore.app.presenter.Presenter<MainView> {
    /**
     * Notify presenter to start streaming setup process.
     */
    public abstract void startStreamingSetup();

    /**
     * Notify presenter to go back to the previous screen.
     */
    public abstract void goBack();

    /**
     * Notify presenter to log out.
     */
    public abstract void logout();

}
