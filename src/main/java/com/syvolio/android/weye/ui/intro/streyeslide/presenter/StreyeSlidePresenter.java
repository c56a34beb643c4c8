/*
 * Presenter contract for the Streye intro slide, whose view calls finish when the user moves on.
 */
package com.syvolio.android.weye.ui.intro.streyeslide.presenter;

import com.syvolio.android.weye.ui.intro.streyeslide.view.StreyeSlideView;
import com.syvolio.mvpcore.app.presenter.Presenter;

public abstract class StreyeSlidePresenter extends Presenter<StreyeSlideView> {
    public abstract void finish();
}
