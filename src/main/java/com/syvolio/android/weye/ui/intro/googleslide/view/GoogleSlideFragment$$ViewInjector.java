/*
 * Butter Knife injector that hooks the layout's sign-in view to GoogleSlideFragment.onSignInClick.
 * It binds no fields, so reset has nothing to clear.
 */
package com.syvolio.android.weye.ui.intro.googleslide.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolio.android.weye.R;

public class GoogleSlideFragment$$ViewInjector<T extends GoogleSlideFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error if R.id.signin is missing from the layout.
    view = finder.findRequiredView(source, R.id.signin, "method 'onSiginClick'");
    view.setOnClickListener(new SignInClickListener(this, target));
  }

  @Override public void reset(T target) {
  }

  /**
   * DebouncingOnClickListener drops taps that come too soon after an accepted one, so a double tap
   * doesn't start sign-in twice.
   */
  static class SignInClickListener extends DebouncingOnClickListener {
    final GoogleSlideFragment$$ViewInjector injector;
    final GoogleSlideFragment fragment;

    SignInClickListener(GoogleSlideFragment$$ViewInjector injector, GoogleSlideFragment fragment) {
      this.injector = injector;
      this.fragment = fragment;
    }

    @Override public void doClick(View view) {
      fragment.onSignInClick();
    }
  }
}
