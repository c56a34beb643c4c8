/*
 * Presenter for the streaming setup screen that gathers a title, a privacy setting and a Twitter
 * flag, then fetches the streaming quality and opens the streaming screen with them. It registers
 * itself on the bus in its constructor. Back or pause events clear the active flag, so a quality
 * result that arrives later opens nothing. Twitter state is set by the auth-check callback
 * installed in onStart, and toggleTwitter changes the flag only once that callback has marked the
 * user authorized.
 */
package com.syvolio.android.weye.ui.setupstreaming.presenter;

import android.util.Log;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.event.main.BackActionPressedEvent;
import com.syvolio.android.weye.domain.event.main.MainActivityPauseEvent;
import com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQuality;
import com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor;
import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.ui.main.presenter.MainPresenter;
import com.syvolio.mvpcore.app.interactor.InteractorTypedCallback;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * Concrete {@link SetupStreamingPresenter} implementation.
 *
 * @see SetupStreamingPresenter
 */
public class SetupStreamingPresenterImp extends SetupStreamingPresenter {

    /**
     * The tag uses the abstract presenter's class name, not this class's.
     */
    private static final String TAG = SetupStreamingPresenter.class.getName();

    private final Navigator navigator;
    private final MainPresenter mainPresenter;
    private final GetStreamingQuality getStreamingQuality;
    private final CheckAuthTwitterInteractor checkAuthTwitterInteractor;

    private String streamTitle;
    /**
     * UNLISTED each time the screen shows (as its label does) until setPrivacy is called.
     */
    private StreamingPrivacy privacy = StreamingPrivacy.UNLISTED;
    private boolean twitterEnabled;
    /**
     * True from a valid title submission until a back or pause event; startStreaming acts only
     * while it is set.
     */
    private boolean active;
    private boolean authorized = false;
    private AuthWithTwitterInteractor authWithTwitterInteractor;

    public SetupStreamingPresenterImp(Navigator navigator,
                                      MainPresenter mainPresenter,
                                      GetStreamingQuality getStreamingQuality,
                                      CheckAuthTwitterInteractor checkAuthTwitterInteractor,
                                      AuthWithTwitterInteractor authWithTwitterInteractor,
                                      Bus bus) {
        this.navigator = navigator;
        this.mainPresenter = mainPresenter;
        this.getStreamingQuality = getStreamingQuality;
        this.checkAuthTwitterInteractor = checkAuthTwitterInteractor;
        this.authWithTwitterInteractor = authWithTwitterInteractor;
        // Registering here means the presenter receives bus events from construction on, whether
        // or not its view is showing.
        bus.register(this);
    }

    private void startStreaming(Quality streamingQuality) {
        if (active) { // Ignore results that arrive after the screen was left.
            Log.v(TAG, "Streaming quality: " + streamingQuality.toString());
            // Title, privacy and Twitter flag are read when the result arrives, so changes made
            // while loading are included.
            navigator.openStreaming(streamingQuality, streamTitle, privacy, twitterEnabled);
        }
    }

    private void checkTwitterAuth() {
        checkAuthTwitterInteractor.setCallback(new CheckAuthTwitterCallback());
    }

    @Override
    public void goBack() {
        mainPresenter.goBack();
    }

    @Override
    public void setPrivacy(StreamingPrivacy privacy) {
        view.showPrivacy(privacy);
        this.privacy = privacy;
    }

    @Override
    public void setStreamTitle(String streamTitle) {
        // A non-null title is required. An empty one shows the title error and leaves active
        // unchanged, so nothing is fetched.
        if (streamTitle.length() == 0) {
            view.showTitleError();
        } else {
            // active is set before the request, so a result arriving at any time afterwards is
            // accepted unless a back or pause event clears it first.
            active = true;
            view.showLoading();
            this.streamTitle = streamTitle;
            // The request takes no parameter, and the callback hides the loading view on both
            // outcomes.
            getStreamingQuality.execute(null, new GetQualityCallback());
        }
    }

    @Override
    public void toggleTwitter() {
        // Unauthorized users get the login dialog and the twitterEnabled flag is left as it was.
        // Example: authorized with twitterEnabled true disables the Twitter status and sets
        // twitterEnabled to false.
        if (authorized) {
            if (twitterEnabled) {
                view.disableTwitterStatus();
            } else {
                view.enableTwitterStatus();
            }
            twitterEnabled = !twitterEnabled;
        } else {
            view.showTwitterLoginDialog();
        }
    }

    @Override
    public void authenticateWithTwitter() {
        authWithTwitterInteractor.setCallback(new AuthWithTwitterCallback());
    }

    @Override
    public void onStart() {
        super.onStart();
        privacy = StreamingPrivacy.UNLISTED;
        // Authorization is checked each time the screen shows; the callback sets both
        // twitterEnabled and authorized, so an authenticated user has the Twitter status enabled.
        checkTwitterAuth();
    }

    @Subscribe
    public void onBackActionEvent(BackActionPressedEvent pressedEvent) {
        active = false;
        // Loading is hidden here even though the pending request is not cancelled; its later
        // result only hides loading again.
        view.hideLoading();
    }

    @Subscribe
    public void onPauseAction(MainActivityPauseEvent pauseEvent) {
        active = false;
        view.hideLoading();
    }

    class GetQualityCallback implements InteractorTypedCallback<Quality> {

        private GetQualityCallback() {}

        @Override
        public void onResult(Quality result) {
            view.hideLoading();
            startStreaming(result);

        }

        @Override
        public void onError(Throwable error) {
            view.hideLoading();
            // When the quality lookup fails, streaming still opens, at low quality. Example: an
            // error that arrives after a title was submitted, while active is still set, calls
            // openStreaming with Quality.LOW.
            startStreaming(Quality.LOW);
        }
    }

    class CheckAuthTwitterCallback implements CheckAuthTwitterInteractor.CheckAuthTwitterInteractorCallback {

        private CheckAuthTwitterCallback() {}

        @Override
        public void onAuthenticated() {
            view.enableTwitterStatus();
            twitterEnabled = true;
            // Authorization also switches the Twitter flag on, so a later toggle turns it off.
            authorized = true;
        }

        @Override
        public void onNotAuthenticated() {
            view.disableTwitterStatus();
            twitterEnabled = false;
            // Not authenticated forces the flag off, so the next toggle shows the login dialog
            // instead of changing it.
            authorized = false;
        }
    }

    class AuthWithTwitterCallback implements AuthWithTwitterInteractor.AuthWithTwitterCallback {

        private AuthWithTwitterCallback() {}
    }
}
