/*
 * Sign-in slide fragment. A tap on the sign-in view, wired by its view injector, calls the
 * injected presenter's signIn, and the presenter calls showNoNetworkDialog back when there is no
 * connection. The same injected presenter is what createPresenter returns.
 */
package com.syvolio.android.weye.ui.intro.googleslide.view;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.ui.intro.googleslide.presenter.GoogleSlidePresenter;
import com.syvolio.mvpcore.app.base.CoreFragment;
import com.syvolio.mvpcore.app.presenter.Presenter;

import javax.inject.Inject;

public class GoogleSlideFragment extends CoreFragment implements GoogleSlideView{


    @Inject GoogleSlidePresenter presenter;

    /**
     * Plain constructor; the presenter is injected later, not here.
     */
    public static GoogleSlideFragment newInstance(){
        return new GoogleSlideFragment();
    }

    @Override public int getLayoutId() {
        return R.layout.google_slide;
    }

    @Override public Presenter createPresenter() {
        return presenter;
    }

    /**
     * Entry point for the sign-in click; the presenter must already be injected by then.
     */
    public void onSignInClick(){
        presenter.signIn();
    }

    /**
     * Light-themed dialog whose button callback, DismissButtonCallback, dismisses it.
     */
    @Override public void showNoNetworkDialog() {
        // Needs the fragment to be attached, because getActivity() supplies the builder's context.
        new MaterialDialog.Builder(getActivity())
                .title(R.string.no_network_dialog_title)
                .content(R.string.no_network_dialog_content)
                .theme(Theme.LIGHT)
                .positiveText(R.string.no_network_dialog_positive)
                .callback(new DismissButtonCallback(this))
                .show();
    }

    static class DismissButtonCallback extends MaterialDialog.ButtonCallback {
        final GoogleSlideFragment fragment;

        DismissButtonCallback(GoogleSlideFragment fragment) {
            this.fragment = fragment;
        }

        @Override public void onPositive(MaterialDialog dialog) {
            dialog.dismiss();
        }
    }
}
