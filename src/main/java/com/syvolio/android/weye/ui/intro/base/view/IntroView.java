package com.syvolio.android.weye.ui.intro.base.view;

import com.syvolio.mvpcore.app.View;

/**
 * Operations the intro screen exposes: paging to a given slide, the YouTube live dialog and the
 * sign-in error dialog.
 */
public interface IntroView extends View {
    void showSlideOne();

    void showSlideTwo();

    void showYoutubeLiveDialog();

    void showSignInErrorDialog();


}
