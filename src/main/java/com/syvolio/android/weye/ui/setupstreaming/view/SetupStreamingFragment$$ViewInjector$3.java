package com.syvolio.android.weye.ui.setupstreaming.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards close icon clicks to onCloseClick, which hides the keyboard before going back.
 */
class SetupStreamingFragment$$ViewInjector$3 extends DebouncingOnClickListener {
	final SetupStreamingFragment$$ViewInjector injector;
	final SetupStreamingFragment fragment;

	SetupStreamingFragment$$ViewInjector$3(SetupStreamingFragment$$ViewInjector injector, SetupStreamingFragment fragment) {
		this.injector = injector;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onCloseClick();
	}
}
