/*
 * Drives Twitter sign-in through Robolectric screens against the test server from Stage, then
 * reads the stored login back through CheckAuthTwitterImp. Each test launches the app, follows the
 * intro and stores a user, as the Google sign-in would, before it touches the Twitter slide.
 * Screens that a later screen covers are kept as controllers from TwitterSteps.next, so they can
 * be paused and stopped as Android does. The authenticated helper builds a new interactor on the
 * default preferences each time, so each check sees what the preferences hold at that moment.
 */
package com.syvolio.android.weye.ui.twitter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterImp;
import com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor;
import com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity;
import com.syvolio.android.weye.ui.landing.LandingActivity;
import com.syvolio.android.weye.ui.main.view.MainActivity;
import com.syvolio.android.weye.ui.twitterauth.TwitterAuth;
import com.syvolio.android.weye.ui.webview.WebView;
import com.syvolio.mvpcore.app.executor.DefaultInteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutorImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What Twitter sign-in rests on: a refused request token, a refused verifier, and the stored login
 * as CheckAuthTwitterImp reports it through sign-in, logout and a second sign-in in the same
 * process.
 */
@RunWith(RobolectricTestRunner.class)
public class TwitterAuthStateTest {

    /**
     * The server refuses request tokens, yet tapping sign-in must still reach the main screen and
     * store no login. The finally block turns the refusal off again because the server is shared
     * by later tests.
     */
    @Test
    public void refusedRequestTokenShowsTheMainScreenWithoutSignInPage() {
        Stage.launch();
        IntroViewActivity intro = Stage.follow(IntroViewActivity.class);
        Stage.storeUser("twitter-refused@example.com");
        Stage.server().setTwitterRequestTokensRefused(true);
        try {
            TwitterSteps.tapOnTwitterSlide(intro, R.id.signin);

            assertNotNull(Stage.follow(MainActivity.class).findViewById(R.id.toolbar));
            assertFalse(authenticated());
        } finally {
            Stage.server().setTwitterRequestTokensRefused(false);
        }
    }

    /**
     * The callback brings a verifier Twitter refuses: nothing is stored and the failed exchange
     * is reported.
     */
    @Test
    public void refusedVerifierLeavesTwitterSignedOutAndReportsTheError() {
        Stage.launch();
        ActivityController<IntroViewActivity> intro = TwitterSteps.next(IntroViewActivity.class);
        Stage.storeUser("twitter-verifier@example.com");
        TwitterSteps.tapOnTwitterSlide(intro.get(), R.id.signin);
        Stage.follow(WebView.class);
        // The intro is paused and stopped once the sign-in page shows, as Android does, before the
        // callback screen starts.
        intro.pause().stop();

        // Starts TwitterAuth as the browser's redirect would, but with a verifier the server
        // refuses.
        Robolectric.buildActivity(TwitterAuth.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse(WebView.TWITTER_CALLBACK_URL + "?oauth_verifier=wrong"))).setup();
        // The failed exchange shows up as a log entry under the GetAuthTokenTwitterImp tag. The
        // check below means something only after that entry exists.
        Stage.waitFor(() -> !ShadowLog.getLogsForTag("GetAuthTokenTwitterImp").isEmpty());
        assertFalse(authenticated());
    }

    @Test
    public void checkAuthFollowsSignInLogoutAndASecondSignIn() throws Exception {
        // This one preferences object is polled below for the token key.
        SharedPreferences preferences = TwitterSteps.preferences();
        Stage.launch();
        ActivityController<IntroViewActivity> intro = TwitterSteps.next(IntroViewActivity.class);
        Stage.storeUser("twitter-check@example.com");
        assertFalse(authenticated());

        signIn(intro);
        ActivityController<MainActivity> main = TwitterSteps.next(MainActivity.class);
        // Waits for the token key instead of asserting at once, because it appears only after the
        // exchange completes.
        Stage.waitFor(() -> preferences.contains("twitter_token"));
        assertTrue(authenticated());

        // Logout from the menu goes through the landing screen back to the intro. The main screen
        // is stopped before it, as Android does once it is covered.
        shadowOf(main.get()).clickMenuItem(R.id.action_close);
        main.pause().stop();
        Stage.follow(LandingActivity.class);
        intro = TwitterSteps.next(IntroViewActivity.class);
        // Waits until the token key is removed, then confirms that the interactor reports signed
        // out.
        Stage.waitFor(() -> !preferences.contains("twitter_token"));
        assertFalse(authenticated());

        // The request token of the first sign-in is spent; this one needs a new one.
        signIn(intro);
        Stage.waitFor(() -> preferences.contains("twitter_token"));
        assertTrue(authenticated());
    }

    /**
     * Signs in on the Twitter slide; the intro is paused once the sign-in page covers it.
     */
    private static void signIn(ActivityController<IntroViewActivity> intro) throws Exception {
        TwitterSteps.tapOnTwitterSlide(intro.get(), R.id.signin);
        WebView page = Stage.follow(WebView.class);
        intro.pause().stop();
        // Fetches the sign-in page and hands its redirect to the page's client, which leads on to
        // TwitterAuth.
        TwitterSteps.browse(page);
        Stage.follow(TwitterAuth.class);
    }

    /**
     * What CheckAuthTwitterImp reports for the stored preferences.
     */
    private static boolean authenticated() {
        // The one-element array lets the anonymous callback store its answer. Null means no answer
        // yet, which is what the wait below polls.
        Boolean[] result = new Boolean[1];
        new CheckAuthTwitterImp(new MainThreadExecutorImp(), new DefaultInteractorExecutor(), TwitterSteps.preferences())
                .setCallback(new CheckAuthTwitterInteractor.CheckAuthTwitterInteractorCallback() {
                    @Override
                    public void onAuthenticated() {
                        result[0] = true;
                    }

                    @Override
                    public void onNotAuthenticated() {
                        result[0] = false;
                    }
                });
        // The interactor runs through its executors, so either callback may arrive later; the wait
        // covers both.
        Stage.waitFor(() -> result[0] != null);
        return result[0];
    }
}
