package com.syvolio.android.weye.ui.intro.googleslide.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sign-in click handler; as a DebouncingOnClickListener it drops rapid repeat taps.
 */
class GoogleSlideFragment$$ViewInjector$1 extends DebouncingOnClickListener {
  final GoogleSlideFragment$$ViewInjector injector;
  final GoogleSlideFragment fragment;

  GoogleSlideFragment$$ViewInjector$1(GoogleSlideFragment$$ViewInjector injector, GoogleSlideFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onSignInClick();
  }
}
