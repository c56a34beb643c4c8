package com.syvolio.android.weye.ui.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.ui.home.animator.HomeAnimator;
import com.syvolio.android.weye.ui.home.presenter.HomePresenter;
import com.syvolio.mvpcore.app.base.CoreFragment;
import com.syvolio.mvpcore.app.presenter.Presenter;

import javax.inject.Inject;

public class HomeFragment extends CoreFragment implements HomeView {

    @Inject
    protected HomePresenter presenter;

    /**
     * Logo image view.
     */
    protected ImageView logoView;

    /**
     * Message arrow image view.
     */
    protected ImageView messageArrowView;

    /**
     * Message help text view.
     */
    protected TextView messageTextView;

    /**
     * Controls views fade out animations
     */
    private HomeAnimator animator;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Initialize animation controller
     */
    private void initAnimator() {
        // The animator keeps the view references it is given, so it must be built after logoView,
        // messageTextView and messageArrowView are assigned.
        animator = new HomeAnimator(getActivity().getApplicationContext(), logoView, messageTextView, messageArrowView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_view;
    }

    @Override
    public Presenter createPresenter() {
        // Returns the injected field, which stays null until the inject adapter has filled it.
        return presenter;
    }

    /**
     * Lets the {@link com.syvolio.android.weye.ui.home.animator.HomeAnimator}
     * hide the logo.
     */
    @Override
    public void hideLogo() {
        animator.startLogoFadeOut();
    }

    /**
     * Initializes animation controller.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated, so hideLogo and startShareHelpFadeOut find a non-null
        // animator only once this method has run.
        initAnimator();
    }

    /**
     * Starts the fade out of share message and help arrow
     */
    @Override
    public void startShareHelpFadeOut(HomeAnimator.Callback callback) {
        animator.startShareHelpFadeOut(callback);
    }

    /**
     * Informs the
     * {@link com.syvolio.android.weye.ui.home.presenter.HomePresenter}
     * for fab button pressed action.
     */
    public void onStartButtonClick() {
        // Reached from the fab click listener set in HomeFragment$$ViewInjector.
        presenter.onStartClick();
    }

    /**
     * Shows modal dialog informing no network connectivity.
     */
    @Override
    public void showNoNetworkDialog() {
        // The only button callback, onPositive, just dismisses the dialog; there is no retry.
        new MaterialDialog.Builder(getActivity())
                .title(R.string.no_network_dialog_title)
                .content(R.string.no_network_dialog_content)
                .theme(Theme.LIGHT)
                .positiveText(R.string.no_network_dialog_positive)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
