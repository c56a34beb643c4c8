/*
 * Marker view interface for the Twitter slide; it declares no methods.
 */
package com.syvolio.android.weye.ui.intro.twitterslide.view;

import com.syvolio.mvpcore.app.View;

public interface TwitterSlideView extends View {
}
