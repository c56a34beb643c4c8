/*
 * Turns navigation requests into Android intents started from whichever Activity was last passed
 * to setActivity. Each open method builds an Intent, puts extras under fixed string keys that the
 * target screen has to read back with the same keys, and hands it to launch. setActivity must be
 * called first, since the intent constructors and launch use the field directly. The summary,
 * intro, landing and main screens are started with NEW_TASK and CLEAR_TASK, so the existing back
 * stack is discarded and the target becomes the root of a fresh task.
 */
package com.syvolio.android.weye.app.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.ui.intro.base.adapter.SlideAdapterState;
import com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity;
import com.syvolio.android.weye.ui.landing.LandingActivity;
import com.syvolio.android.weye.ui.main.view.MainActivity;
import com.syvolio.android.weye.ui.streaming.view.StreamingViewActivity;
import com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity;
import com.syvolio.android.weye.ui.webview.WebView;
import com.google.android.gms.common.AccountPicker;

public class DefaultNavigator implements Navigator {

    /**
     * Shared by every method and replaced on each setActivity call, so intents always start from
     * the most recently set screen.
     */
    protected Activity activity;

    @Override
    public void pickAccount() {
        // Limits the chooser to accounts of type com.google. The chosen account is delivered to
        // that activity's onActivityResult under request code 1000.
        final Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
        getActivity().startActivityForResult(intent, 1000);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Every open method starts its intent through this method. A subclass can override it to
     * change how intents are started.
     */
    protected void launch(Intent intent) {
        activity.startActivity(intent);

    }

    @Override
    public void openStreaming(Quality quality, String streamingName, StreamingPrivacy streamingPrivacy,
                              boolean twitterChecked) {
        Intent intent = new Intent(activity, StreamingViewActivity.class);
        intent.putExtra("streaming_name", streamingName);
        intent.putExtra("quality", quality);
        intent.putExtra("streaming_privacy", streamingPrivacy);
        intent.putExtra("twit", twitterChecked);
        launch(intent);
    }

    @Override
    public void openWebView(String url) {
        Intent intent = new Intent(activity, WebView.class);
        intent.putExtra("url", url);
        launch(intent);
    }

    @Override
    public void openStreamingSummary(String videoId, String videoDuration) {
        Intent intent = new Intent(activity, StreamingSummaryViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("VIDEO_ID", videoId);
        intent.putExtra("VIDEO_DURATION", videoDuration);
        launch(intent);
    }

    @Override
    public void openIntro() {
        Intent intent = new Intent(activity, IntroViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Sets the static counter to 0 before launching, so a value left over from an earlier
        // visit is not carried into the new screen.
        SlideAdapterState.currentSlide=0;
        launch(intent);
    }

    @Override
    public void openUrl(String url) {
        // This implicit intent names no target class, so the system picks an app that can view the
        // parsed URI. If no app can, startActivity throws ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        launch(browserIntent);
    }

    @Override
    public void openLanding() {
        Intent intent = new Intent(activity, LandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launch(intent);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

	@Override
	public void openMain() {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		launch(intent);
	}


}
