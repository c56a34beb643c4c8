/*
 * Ends the Streye slide by posting a new StreyeSlideFinish event on the Otto bus, so whichever
 * subscriber is registered for it reacts.
 */
package com.syvolio.android.weye.ui.intro.streyeslide.presenter;

import com.syvolio.android.weye.domain.event.intro.StreyeSlideFinish;
import com.squareup.otto.Bus;

public class StreyeSlidePresenterImp extends StreyeSlidePresenter{

    private Bus bus;

    public StreyeSlidePresenterImp(Bus bus) {
        this.bus = bus;
    }

    @Override
    public void finish() {
        bus.post(new StreyeSlideFinish());
    }
}
