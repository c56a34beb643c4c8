/*
 * Shows the broadcast setup screen, where the user edits a title, picks a privacy level, toggles
 * Twitter and starts the broadcast, acting as the passive view of SetupStreamingPresenter. Clicks
 * arrive through handlers wired by the view injector and go to the presenter, which answers
 * through the SetupStreamingView methods. onViewCreated runs initViews, which needs the bound
 * views and sets inputMethodManager and privacyLabels, so keyboard and privacy calls work only
 * after it. The privacy dialog's list order is tied to the index mapping in PrivacyChoiceCallback.
 */
package com.syvolio.android.weye.ui.setupstreaming.view;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.ui.custom.startbroadcast.StartBroadcastButtonView;
import com.syvolio.android.weye.ui.setupstreaming.animator.SetupStreamingAnimator;
import com.syvolio.android.weye.ui.setupstreaming.presenter.SetupStreamingPresenter;
import com.syvolio.mvpcore.app.base.CoreFragment;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SetupStreamingFragment extends CoreFragment implements SetupStreamingView {

	@Inject protected SetupStreamingPresenter presenter;

	// Bound by SetupStreamingFragment$$ViewInjector.
	protected EditText titleEditText;
	protected StartBroadcastButtonView startBroadcastButtonView;
	protected LinearLayout buttonsContainer;
	protected ImageView publishStatusIcon;
	protected TextView publishStatusText;
	protected ImageView twitterStatusIcon;
	protected TextView twitterStatusText;
	protected LinearLayout twitterStatusLayout;
	protected RelativeLayout loadingLayout;
	private InputMethodManager inputMethodManager;
	private Map<StreamingPrivacy, String> privacyLabels;
	/**
	 * Index preselected in the privacy dialog; it starts at 1, the UNLISTED entry, and changes
	 * only when PrivacyChoiceCallback records a pick.
	 */
	int selectedPrivacyIndex = 1;
	/**
	 * Set by StartButtonAnimationListener when the expand animation ends and never cleared here;
	 * until then start clicks are ignored.
	 */
	boolean startButtonExpanded;

	public static SetupStreamingFragment newInstance() {
		return new SetupStreamingFragment();
	}

	/**
	 * inputMethodManager and privacyLabels stay null until this runs, so showKeyboard,
	 * hideKeyboard or showPrivacy called earlier would throw NullPointerException.
	 */
	private void initViews() {
		blockTouches();
		setDefaultTitle();
		setupBroadcastButton();
		setupAnimator();
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		initPrivacyLabels();
	}

	private void blockTouches() {
		loadingLayout.setOnTouchListener(new BlockTouchListener(this));
	}

	private void setupBroadcastButton() {
		startBroadcastButtonView.setListener(new StartButtonAnimationListener(this));
	}

	private void setDefaultTitle() {
		// Formats today's date in the device's short date format and puts it into the placeholder
		// of the default_streaming_title format string.
		String curDate = DateFormat.getDateFormat(getActivity().getApplicationContext()).format(new Date());
		String defaultStreamName = String.format(getResources().getString(R.string.default_streaming_title), curDate);
		titleEditText.setText(defaultStreamName);
	}

	private void initPrivacyLabels() {
		privacyLabels = new HashMap<>();
		privacyLabels.put(StreamingPrivacy.PUBLIC, getResources().getString(R.string.public_message));
		privacyLabels.put(StreamingPrivacy.UNLISTED, getResources().getString(R.string.unlisted_message));
		privacyLabels.put(StreamingPrivacy.PRIVATE, getResources().getString(R.string.private_message));
	}

	private void setupAnimator() {
		SetupStreamingAnimator setupStreamingAnimator = new SetupStreamingAnimator(getActivity(), titleEditText, buttonsContainer);
		setupStreamingAnimator.startAnimation();
	}

	private void showPrivateIcon() {
		publishStatusIcon.setImageResource(R.drawable.ic_lock_outline_white_18dp);
	}

	private void showPublicIcon() {
		publishStatusIcon.setImageResource(R.drawable.ic_lock_open_white_18dp);
	}

	private void showPrivacyDialog() {
		// This order fixes the indices handled in PrivacyChoiceCallback; change both together.
		CharSequence[] privacyChoices = new CharSequence[]{
				privacyLabels.get(StreamingPrivacy.PUBLIC),
				privacyLabels.get(StreamingPrivacy.UNLISTED),
				privacyLabels.get(StreamingPrivacy.PRIVATE)
		};

		// Opens a single-choice list preselecting selectedPrivacyIndex; PrivacyChoiceCallback
		// receives the chosen position.
		new MaterialDialog.Builder(getActivity())
				.title(R.string.publish_status)
				.items(privacyChoices)
				.theme(Theme.LIGHT)
				.itemsCallbackSingleChoice(selectedPrivacyIndex, new PrivacyChoiceCallback(this))
				.positiveText(R.string.ok)
				.negativeText(R.string.cancel)
				.show();
	}

	@Override public int getLayoutId() {
		return R.layout.setup_streaming_view;
	}

	/**
	 * Hands CoreFragment the presenter Dagger injected; it is null if requested before injection
	 * ran.
	 */
	@Override public com.syvolio.mvpcore.app.presenter.Presenter createPresenter() {
		return presenter;
	}

	/**
	 * Focuses the title and selects all of its text, so the first keystroke replaces the generated
	 * default title.
	 */
	public void selectAllTitle() {
		titleEditText.requestFocus();
		titleEditText.setSelection(0, titleEditText.getText().length());
	}

	@Override public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		initViews();
	}

	/**
	 * PUBLIC and UNLISTED both show the open lock and only PRIVATE the closed one; a null privacy
	 * throws in the switch.
	 */
	@Override public void showPrivacy(StreamingPrivacy privacy) {
		switch (privacy) {
			case PUBLIC:
				publishStatusText.setText(privacyLabels.get(StreamingPrivacy.PUBLIC));
				showPublicIcon();
				break;
			case UNLISTED:
				publishStatusText.setText(privacyLabels.get(StreamingPrivacy.UNLISTED));
				showPublicIcon();
				break;
			case PRIVATE:
				publishStatusText.setText(privacyLabels.get(StreamingPrivacy.PRIVATE));
				showPrivateIcon();
				break;
		}
	}

	public void showKeyboard() {
		// SHOW_IMPLICIT asks for the keyboard without forcing it; this runs after selectAllTitle
		// focuses the title or after a privacy pick.
		inputMethodManager.showSoftInput(titleEditText, InputMethodManager.SHOW_IMPLICIT);
	}

	public void hideKeyboard() {
		inputMethodManager.hideSoftInputFromWindow(titleEditText.getWindowToken(), 0);
	}

	/**
	 * Uses the enabled color on text and icon with the white background; disableTwitterStatus
	 * mirrors this with the disabled color and alpha_button_background.
	 */
	@Override public void enableTwitterStatus() {
		int color = getResources().getColor(R.color.button_enabled_setup_streaming);
		twitterStatusText.setTextColor(color);
		twitterStatusIcon.setColorFilter(color);
		twitterStatusLayout.setBackground(getResources().getDrawable(R.drawable.white_button_background));
	}

	@Override public void disableTwitterStatus() {
		int color = getResources().getColor(R.color.button_disabled_setup_streaming);
		twitterStatusText.setTextColor(color);
		twitterStatusIcon.setColorFilter(color);
		twitterStatusLayout.setBackground(getResources().getDrawable(R.drawable.alpha_button_background));
	}

	@Override public void showLoading() {
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override public void hideLoading() {
		// INVISIBLE keeps the overlay's space in the layout; while it is VISIBLE, its
		// BlockTouchListener swallows all touches.
		loadingLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Only the positive button acts here, starting Twitter authentication through the presenter.
	 */
	@Override public void showTwitterLoginDialog() {
		new MaterialDialog.Builder(getActivity())
				.title(R.string.login_twitter_dialog)
				.content(R.string.twitter_dialog_content)
				.theme(Theme.LIGHT)
				.positiveText(R.string.twitter_dialog_positive)
				.negativeText(R.string.twitter_dialog_negative)
				.callback(new TwitterLoginDialogCallback(this))
				.show();
	}

	@Override public void showTitleError() {
		titleEditText.setError(getResources().getString(R.string.streaming_name_error));
	}

	void onCloseClick() {
		hideKeyboard();
		presenter.goBack();
	}

	/**
	 * Ignored until the start button reports its expand animation finished; then the keyboard is
	 * hidden and the raw, untrimmed title text goes to the presenter.
	 */
	void onStartBroadcastClick() {
		if (startButtonExpanded) {
			hideKeyboard();
			presenter.setStreamTitle(titleEditText.getText().toString());
		}
	}

	void onChangeTwitterStatus() {
		presenter.toggleTwitter();
	}

	void onChangePublishStatus() {
		showPrivacyDialog();
	}

	static class BlockTouchListener implements View.OnTouchListener {
		final SetupStreamingFragment fragment;

		BlockTouchListener(SetupStreamingFragment fragment) {
			this.fragment = fragment;
		}

		// Consumes every touch so views under the loading overlay stay inert.
		@Override public boolean onTouch(View v, MotionEvent event) {
			return true;
		}

	}

	/**
	 * After slide-up the title is selected and the keyboard shown; after expanding, start clicks
	 * are accepted.
	 */
	static class StartButtonAnimationListener implements StartBroadcastButtonView.Listener {
		final SetupStreamingFragment fragment;

		StartButtonAnimationListener(SetupStreamingFragment fragment) {
			this.fragment = fragment;
		}

		@Override public void onSlideUpFinished() {
			fragment.selectAllTitle();
			fragment.showKeyboard();
		}

		@Override public void onExpandFinished() {
			fragment.startButtonExpanded = true;
		}

	}

	static class TwitterLoginDialogCallback extends MaterialDialog.ButtonCallback {
		final SetupStreamingFragment fragment;

		TwitterLoginDialogCallback(SetupStreamingFragment fragment) {
			this.fragment = fragment;
		}

		@Override public void onPositive(MaterialDialog dialog) {
			fragment.presenter.authenticateWithTwitter();
		}

	}

	static class PrivacyChoiceCallback implements MaterialDialog.ListCallbackSingleChoice {
		final SetupStreamingFragment fragment;

		PrivacyChoiceCallback(SetupStreamingFragment fragment) {
			this.fragment = fragment;
		}

		/**
		 * which is the list position from showPrivacyDialog: 0 PUBLIC, 1 UNLISTED, 2 PRIVATE.
		 * Picking the third entry sets PRIVATE and stores 2, so the next dialog preselects it; any
		 * other value is stored but sends nothing. The keyboard is shown again, and returning true
		 * accepts the selection.
		 */
		@Override public boolean onSelection(MaterialDialog dialog, View v, int which, CharSequence labels) {
			fragment.selectedPrivacyIndex = which;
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

}
