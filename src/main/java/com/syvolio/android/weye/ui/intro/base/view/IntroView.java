package com.syvolio.android.weye.ui.intro.base.view;

import com.syvolio.mvpcore.app.View;

/**
 * Operations the intro screen exposes: paging to a given slide and the YouTube live dialog.
 */
public interface IntroView extends View {
    void showSlideOne();

    void showSlideTwo();

    void showYoutubeLiveDialog();


}
