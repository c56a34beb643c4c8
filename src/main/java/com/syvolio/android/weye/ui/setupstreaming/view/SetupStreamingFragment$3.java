package com.syvolio.android.weye.ui.setupstreaming.view;

import com.afollestad.materialdialogs.MaterialDialog;

class SetupStreamingFragment$3 extends MaterialDialog.ButtonCallback {
	final SetupStreamingFragment fragment;

	SetupStreamingFragment$3(SetupStreamingFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Only the positive button starts Twitter authentication; other buttons have no handler here.
	 */
	@Override public void onPositive(MaterialDialog dialog) {
		fragment.presenter.authenticateWithTwitter();
	}

}
