/*
 * Presenter for the sign-in slide. signIn checks connectivity with NetUtils and either starts
 * account picking through the navigator or asks the attached view to show the no-network dialog.
 * The context is used only for that network check.
 */
package com.syvolio.android.weye.ui.intro.googleslide.presenter;

import android.content.Context;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.utils.NetUtils;
import com.squareup.otto.Bus;

public class GoogleSlidePresenterImp extends GoogleSlidePresenter {

    private Bus bus;
    private Navigator navigator;
    private Context context;

    public GoogleSlidePresenterImp(Bus bus, Navigator navigator, Context context) {
        this.bus = bus;
        this.navigator = navigator;
        this.context = context;
    }

    /**
     * Only starts account picking through the navigator.
     */
    private void pickAccount() {
        navigator.pickAccount();
    }


    @Override public void signIn() {
        if(NetUtils.isNetworkAvailable(context)){
            pickAccount();
        } else {
            // Uses the view field inherited from Presenter, so a view must be attached when signIn
            // runs.
            view.showNoNetworkDialog();
        }

    }


}
