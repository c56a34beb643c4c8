package com.syvolio.android.weye.ui.setupstreaming.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Installed on loadingLayout once in blockTouches; it only takes effect while the overlay is
 * visible.
 */
class SetupStreamingFragment$1 implements View.OnTouchListener {
	final SetupStreamingFragment fragment;

	SetupStreamingFragment$1(SetupStreamingFragment fragment) {
		this.fragment = fragment;
	}

	// Consumes every touch so views under the loading overlay stay inert.
	@Override public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
