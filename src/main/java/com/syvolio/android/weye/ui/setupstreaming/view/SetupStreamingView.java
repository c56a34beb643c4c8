/*
 * Calls the presenter makes on the setup screen: privacy display, Twitter state, loading overlay,
 * Twitter login prompt and title error.
 */
package com.syvolio.android.weye.ui.setupstreaming.view;

import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.mvpcore.app.View;

public interface SetupStreamingView extends View {

	void showPrivacy(StreamingPrivacy privacy);

	void enableTwitterStatus();

	void disableTwitterStatus();

	void showLoading();

	void hideLoading();

	void showTwitterLoginDialog();

	void showTitleError();
}
