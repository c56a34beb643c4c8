package com.syvolio.android.weye.ui.setupstreaming.view;

import com.syvolio.android.weye.ui.custom.startbroadcast.StartBroadcastButtonView;

class SetupStreamingFragment$2 implements StartBroadcastButtonView.Listener {
	final SetupStreamingFragment fragment;

	SetupStreamingFragment$2(SetupStreamingFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Once the slide-up finishes, the default title is selected and the keyboard shown, so typing
	 * replaces it.
	 */
	@Override public void onSlideUpFinished() {
		fragment.selectAllTitle();
		fragment.showKeyboard();
	}

	/**
	 * Unlocks onStartBroadcastClick; nothing here resets it to false.
	 */
	@Override public void onExpandFinished() {
		fragment.broadcastRequested = true;
	}

}
