package com.syvolio.android.weye.ui.setupstreaming.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards start-button clicks to onStartBroadcastClick; the debouncing base drops rapid repeat
 * clicks.
 */
class SetupStreamingFragment$$ViewInjector$1 extends DebouncingOnClickListener {
	final SetupStreamingFragment$$ViewInjector injector;
	final SetupStreamingFragment fragment;

	SetupStreamingFragment$$ViewInjector$1(SetupStreamingFragment$$ViewInjector injector, SetupStreamingFragment fragment) {
		this.injector = injector;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onStartBroadcastClick();
	}
}
