package com.syvolio.android.weye.ui.setupstreaming.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;

class SetupStreamingFragment$4 implements MaterialDialog.ListCallbackSingleChoice {
	final SetupStreamingFragment fragment;

	SetupStreamingFragment$4(SetupStreamingFragment fragment) {
		this.fragment = fragment;
	}

	@Override public boolean onSelection(MaterialDialog dialog, View v, int which, CharSequence labels) {
		// Stored first, so the dialog reopens with this choice preselected.
		fragment.selectedPrivacyIndex = which;
		// Indices follow the label order in showPrivacyDialog; any other index is stored but sets
		// no privacy.
		switch (which) {
			case 0:
				fragment.presenter.setPrivacy(StreamingPrivacy.PUBLIC);
				break;
			case 1:
				fragment.presenter.setPrivacy(StreamingPrivacy.UNLISTED);
				break;
			case 2:
				fragment.presenter.setPrivacy(StreamingPrivacy.PRIVATE);
				break;
		}
		fragment.showKeyboard();
		return true;
	}

}
