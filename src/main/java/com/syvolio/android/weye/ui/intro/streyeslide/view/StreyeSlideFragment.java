/*
 * Shows the streye_slide layout and forwards its next button to the injected presenter, which it
 * also hands to the base fragment as its MVP presenter.
 */
package com.syvolio.android.weye.ui.intro.streyeslide.view;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.ui.intro.streyeslide.presenter.StreyeSlidePresenter;
import com.syvolio.mvpcore.app.base.CoreFragment;
import com.syvolio.mvpcore.app.presenter.Presenter;

import javax.inject.Inject;

public class StreyeSlideFragment extends CoreFragment implements StreyeSlideView{

    public static StreyeSlideFragment newInstance() {
        return new StreyeSlideFragment();
    }

    /**
     * Filled by dependency injection and null until then, so createPresenter and onNextButtonClick
     * both rely on injection having run first.
     */
    @Inject StreyeSlidePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.streye_slide;
    }

    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    // Bound to R.id.streye_slide_next by the view injector
    public void onNextButtonClick() {
        presenter.finish();
    }

}
