/*
 * Exercises the failure and detour paths of the intro's Google sign-in, against accounts set up on
 * the staged server. Each test opens the intro through openGoogleSlide, which builds the activity
 * from the launcher's intent and moves the pager to the Google slide. It then reuses
 * GoogleSignInTest's helpers to sign in, find text and click dialog buttons. Network failures are
 * forced by pointing an endpoint system property at a closed loopback port, and each property is
 * restored in a finally block so that later code reaches the staged server again. Outcomes are
 * judged by the dialog shown, the pager position, any activity started and whether a user was
 * stored.
 */
package com.syvolio.android.weye.ui.intro;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.intro.base.presenter.IntroPresenterState;
import com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static com.syvolio.android.weye.ui.intro.GoogleSignInTest.clickText;
import static com.syvolio.android.weye.ui.intro.GoogleSignInTest.findText;
import static com.syvolio.android.weye.ui.intro.GoogleSignInTest.googleSlide;
import static com.syvolio.android.weye.ui.intro.GoogleSignInTest.signIn;
import static com.syvolio.android.weye.ui.intro.GoogleSignInTest.storedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The branches the Google sign-in rests on: an account without live streaming, a failed live
 * check, an unreachable token source, an account that must first consent, and no network.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInBranchesTest {

    @Before
    public void freshIntroState() {
        // currentState is static, so it is reset before each test; otherwise a state left by an
        // earlier test would change how the intro behaves.
        IntroPresenterState.currentState = IntroPresenterState.IntroState.BASE;
    }

    @Test
    public void notEnabledShowsTheDialogAndChecksAgainWhenTheIntroResumes() {
        String email = "intro-not-live@example.com";
        // Unlike the accounts that pass, this one gets no setLiveStreaming(email, true) call
        // before sign-in, so the live check reports streaming as not enabled.
        Stage.server().addAccount(email, "Bo", "NotLive", null);
        // The controller is kept so the test can drive the lifecycle when the user returns from
        // YouTube.
        ActivityController<IntroViewActivity> controller = openGoogleSlide();
        IntroViewActivity intro = controller.get();

        signIn(intro, email);
        Dialog dialog = waitForDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(),
                intro.getString(R.string.youtube_live_dialog_title)));
        // Nothing is stored while the live check fails.
        assertNull(storedUser());

        clickText(dialog.getWindow().getDecorView(), R.string.youtube_dialog_positive);
        assertFalse(dialog.isShowing());
        // The positive button sends a VIEW intent for the YouTube live events page.
        Intent youtube = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("https://www.youtube.com/my_live_events", youtube.getDataString());

        // The user enables live streaming on the YouTube page, then comes back.
        Stage.server().setLiveStreaming(email, true);
        // The pause, stop, restart and resume cycle is a return to the app. The asserts show that
        // the check runs again on resume and, now passing, moves on and stores the user.
        controller.pause().stop().restart().resume();
        ViewPager pager = (ViewPager) intro.findViewById(R.id.slides_pager);
        // Index 2 is the slide after the Google slide at index 1.
        Stage.waitFor(() -> pager.getCurrentItem() == 2);
        assertEquals(email, storedUser().getEmail());
    }

    @Test
    public void failedCheckShowsTheDialogWhoseNegativeButtonClosesIt() {
        String email = "intro-check-error@example.com";
        Stage.server().addAccount(email, "Cy", "Unreachable", null);
        Stage.server().setLiveStreaming(email, true);
        // The current endpoint is saved so it can be put back once the intro has been built.
        String youtube = System.getProperty("weye.youtube.endpoint");
        // Nothing listens on port 1: the live check cannot reach YouTube.
        System.setProperty("weye.youtube.endpoint", "http://127.0.0.1:1/youtube/v3");
        IntroViewActivity intro;
        try {
            intro = openGoogleSlide().get();
        } finally {
            // The property is restored before signIn, yet the check still fails, so this test
            // relies on the YouTube endpoint being read while the intro is built.
            System.setProperty("weye.youtube.endpoint", youtube);
        }

        signIn(intro, email);
        Dialog dialog = waitForDialog();
        clickText(dialog.getWindow().getDecorView(), R.string.youtube_dialog_negative);
        assertFalse(dialog.isShowing());
        // The negative button only closes the dialog; the pager stays on the Google slide and no
        // user is stored.
        assertEquals(1, ((ViewPager) intro.findViewById(R.id.slides_pager)).getCurrentItem());
        assertNull(storedUser());
    }

    @Test
    public void unreachableTokenSourceShowsTheSignInErrorDialog() {
        String email = "intro-token-error@example.com";
        Stage.server().addAccount(email, "Ed", "Offline", null);
        IntroViewActivity intro = openGoogleSlide().get();
        // Unlike the YouTube endpoint in the previous test, this one is swapped after the intro is
        // built and only restored once the dialog shows. That fits the token request reading it at
        // sign-in time.
        String auth = System.getProperty("weye.google.auth.endpoint");
        // Nothing listens on port 1: the token request fails as it does with no network.
        System.setProperty("weye.google.auth.endpoint", "http://127.0.0.1:1");
        Dialog dialog;
        try {
            signIn(intro, email);
            dialog = waitForDialog();
        } finally {
            System.setProperty("weye.google.auth.endpoint", auth);
        }
        assertNotNull(findText(dialog.getWindow().getDecorView(),
                intro.getString(R.string.google_signin_error_title)));
        clickText(dialog.getWindow().getDecorView(), R.string.ok);
        assertFalse(dialog.isShowing());
        assertEquals(1, ((ViewPager) intro.findViewById(R.id.slides_pager)).getCurrentItem());
        assertNull(storedUser());
    }

    @Test
    public void consentNeededOpensTheConsentPageAndSignsInOnItsResult() throws Exception {
        String email = "intro-consent@example.com";
        Stage.server().addAccount(email, "Di", "Consent", null);
        Stage.server().setLiveStreaming(email, true);
        // With consent required, the sign-in goes through a consent page before any user is
        // stored.
        Stage.server().requireConsent(email);
        IntroViewActivity intro = openGoogleSlide().get();

        signIn(intro, email);
        // peekNextStartedActivityForResult leaves the entry in place, so the following get call
        // can still take it. Request code 1001 tells this launch apart from the account chooser's
        // 1000.
        Stage.waitFor(() -> shadowOf(intro).peekNextStartedActivityForResult().requestCode == 1001);
        ShadowActivity.IntentForResult consent = shadowOf(intro).getNextStartedActivityForResult();
        // The user first backs out of the consent page: no data comes back, nothing is signed in.
        shadowOf(intro).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertNull(storedUser());
        // Then grants access on the consent page.
        HttpURLConnection page = (HttpURLConnection) new URL(consent.intent.getDataString()).openConnection();
        assertEquals(200, page.getResponseCode());
        page.disconnect();
        assertFalse(Stage.server().needsConsent(email));

        // The OK result carries only the account name, and that is enough for the app to finish
        // the sign-in and store the user.
        shadowOf(intro).receiveResult(consent.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
        ViewPager pager = (ViewPager) intro.findViewById(R.id.slides_pager);
        Stage.waitFor(() -> pager.getCurrentItem() == 2);
        assertEquals(email, storedUser().getEmail());
    }

    @Test
    public void noNetworkShowsTheNoNetworkDialogInsteadOfTheAccountChooser() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, getActiveNetworkInfo returns null, which the app treats as
        // having no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        IntroViewActivity intro = openGoogleSlide().get();

        // The button is clicked directly rather than through signIn, because signIn asserts that
        // the account chooser opens.
        googleSlide(intro).findViewById(R.id.signin).performClick();
        Dialog dialog = waitForDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(),
                intro.getString(R.string.no_network_dialog_title)));
        // The last screen asked for is still the intro itself: no account chooser.
        assertEquals(IntroViewActivity.class.getName(),
                shadowOf(intro).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The positive button dismisses the no-network dialog.
        clickText(dialog.getWindow().getDecorView(), R.string.no_network_dialog_positive);
        assertFalse(dialog.isShowing());
    }

    /** The app from its launcher, then a swipe to the Google slide. */
    private static ActivityController<IntroViewActivity> openGoogleSlide() {
        // launch() leads the app to start the intro; the recorded intent is taken so the intro is
        // built exactly as the app asked for it.
        Stage.launch();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<IntroViewActivity> controller =
                Robolectric.buildActivity(IntroViewActivity.class, intent).setup();
        ((ViewPager) controller.get().findViewById(R.id.slides_pager)).setCurrentItem(1);
        return controller;
    }

    private static Dialog waitForDialog() {
        // The latest dialog may belong to an earlier step and already be dismissed, so the wait
        // also requires that it is showing.
        Stage.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
