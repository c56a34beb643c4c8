package com.syvolio.android.weye.ui.home.view;

import com.syvolio.android.weye.ui.home.animator.HomeAnimator;
import com.syvolio.mvpcore.app.View;

/**
 * Home user interface.
 *
 * @see com.syvolio.android.weye.ui.home.view.HomeFragment
 */
public interface HomeView extends View {
    /**
     * Hide the application logo.
     */
    void hideLogo();

    /**
     * Starts the fade out of share message and help arrow.
     *
     * @param callback callback with code to be fired on end of animation.
     */
    void startShareHelpFadeOut(HomeAnimator.Callback callback);
    /**
     * Called when no network is available, in place of the fade-out and streaming setup.
     */
    void showNoNetworkDialog();
}
