/*
 * Contract for navigation, so callers can request account picking or a named screen without
 * building intents. Implementers need an Activity from setActivity before opening anything.
 */
package com.syvolio.android.weye.app.navigator;

import android.app.Activity;

import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;

public interface Navigator {

    void pickAccount();

    void setActivity(Activity activity);

    void openStreaming(Quality quality, String streamingName, StreamingPrivacy streamingPrivacy,
                       boolean twitterChecked);

    void openWebView(String url);

    void openStreamingSummary(String videoId, String videoDuration);

    void openIntro();

    void openUrl(String url);

    void openLanding();

    Activity getActivity();

	void openMain();


}
