package com.syvolio.android.weye.ui.main.view;

import com.syvolio.mvpcore.app.View;

/**
 * Main view.
 *
 * @see View
 */
public interface MainView extends View {
    /**
     * Shows the home screen.
     */
    void showHome();

    /**
     * Shows the streaming setup screen.
     */
    void showStreamingSetup();

    /**
     * Navigate back to the previous fragment.
     */
    void navigateBack();
}
