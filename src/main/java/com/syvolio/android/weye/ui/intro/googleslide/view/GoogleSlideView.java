/*
 * View contract the sign-in presenter uses to report a missing network connection.
 */
package com.syvolio.android.weye.ui.intro.googleslide.view;

import com.syvolio.mvpcore.app.View;

public interface GoogleSlideView extends View {
    void showNoNetworkDialog();
}
