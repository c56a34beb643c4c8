/*
 * Handles the home start action. With a network, it fades out the logo and the share help, then
 * hands over to the main presenter's streaming setup once the fade-out ends. Without a network, it
 * asks the view to show the no-network dialog.
 */
package com.syvolio.android.weye.ui.home.presenter;

import android.content.Context;

import com.syvolio.android.weye.ui.home.animator.HomeAnimator;
import com.syvolio.android.weye.ui.main.presenter.MainPresenter;
import com.syvolio.android.weye.utils.NetUtils;

/**
 * Implementation of the {@link com.syvolio.android.weye.ui.home.presenter.HomePresenter}.
 * Manages all view actions in relation with the  main home functionality.
 *
 * @see com.syvolio.android.weye.ui.home.presenter.HomePresenter
 */
public class HomePresenterImp extends HomePresenter {
    final MainPresenter mainPresenter;
    private Context context;

    public HomePresenterImp(MainPresenter mainPresenter, Context context) {
        this.mainPresenter = mainPresenter;
        this.context = context;
    }

    @Override
    public void onStartClick() {
        if (NetUtils.isNetworkAvailable(context)) {
            view.hideLogo();
            // Streaming setup waits for the animation end callback, so the fade finishes before
            // setup begins.
            view.startShareHelpFadeOut(new HomeAnimator.Callback() {
                @Override
                public void onFadeOutEnd() {
                    mainPresenter.startStreamingSetup();
                }
            });
        } else {
            view.showNoNetworkDialog();
        }
    }
}
