/*
 * Marker view interface for the Streye slide; it adds no methods.
 */
package com.syvolio.android.weye.ui.intro.streyeslide.view;

import com.syvolio.mvpcore.app.View;

public interface StreyeSlideView extends View{

}
