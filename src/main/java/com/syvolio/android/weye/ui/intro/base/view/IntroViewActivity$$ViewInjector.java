/*
 * Butter Knife injector that binds the intro layout's views into IntroViewActivity fields: inject
 * looks up each id in the source, casts it to the field's type and stores it, and reset nulls the
 * same five fields so the activity stops holding the views.
 */
package com.syvolio.android.weye.ui.intro.base.view;

import android.view.View;

import butterknife.ButterKnife;

import com.syvolio.android.weye.R;

public class IntroViewActivity$$ViewInjector<T extends IntroViewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent, so every one of
    // these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.slides_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.slides_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.base_image, "field 'image1'");
    target.image1 = finder.castView(view, R.id.base_image, "field 'image1'");
    view = finder.findRequiredView(source, R.id.base_image_2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.base_image_2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.base_image_3, "field 'image3'");
    target.image3 = finder.castView(view, R.id.base_image_3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'circleIndicator'");
    target.circleIndicator = finder.castView(view, R.id.indicator, "field 'circleIndicator'");
  }

  @Override public void reset(T target) {
    target.viewPager = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.circleIndicator = null;
  }
}
