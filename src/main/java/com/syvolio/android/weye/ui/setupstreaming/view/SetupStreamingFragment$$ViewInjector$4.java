package com.syvolio.android.weye.ui.setupstreaming.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards publish status row clicks to onChangePublishStatus, which opens the privacy dialog;
 * repeats are debounced.
 */
class SetupStreamingFragment$$ViewInjector$4 extends DebouncingOnClickListener {
	final SetupStreamingFragment$$ViewInjector injector;
	final SetupStreamingFragment fragment;

	SetupStreamingFragment$$ViewInjector$4(SetupStreamingFragment$$ViewInjector injector, SetupStreamingFragment fragment) {
		this.injector = injector;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onChangePublishStatus();
	}
}
