/*
 * Checks edge cases of the streaming setup screen, which is opened from MainActivity's start
 * button. The quality test runs GetStreamingQualityImp against a local HTTP server that answers
 * slowly and against a closed port, swapping the weye.speedtest.url property and restoring it
 * afterwards. The screen tests open setup through openSetup, then judge the outcome by the loading
 * overlay, the staged server's upload count and whether an activity was started. settleAfterUpload
 * gives a late quality result time to arrive before the test asserts that nothing happened. One
 * test pauses frames with ShadowChoreographer to catch the button mid-animation, and another sends
 * real touch events to show that the loading overlay takes taps.
 */
package com.syvolio.android.weye.ui.setupstreaming;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQualityImp;
import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.ui.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;

import static com.syvolio.android.weye.ui.setupstreaming.SetupStreamingTest.choosePrivacy;
import static com.syvolio.android.weye.ui.setupstreaming.SetupStreamingTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the setup screen rests on: quality thresholds, results that come too late, the empty
 * title, the start button before it has expanded, the Twitter row signed in, a tap on Close during
 * the check, and a closed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupStreamingBranchesTest {

    @Test
    public void threeMegabytesInAboutFourSecondsIsMediumAndAFailedUploadIsLow() throws Exception {
        // Called for its side effects before the current speed-test URL is saved for restoring.
        Stage.server();
        String standIn = System.getProperty("weye.speedtest.url");
        // Answers 4.3 s after the upload starts: 3 MB at 0.70 MB/s, between the 0.6 and 0.8 bounds
        // and inside the test's 5 s limit.
        HttpServer slowSink = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slowSink.createContext("/", exchange -> {
            // start is taken before the body is read, so the sleep tops the whole exchange up to
            // 4300 ms. For example, a read that takes 1000 ms leaves a 3300 ms sleep, and a read
            // that takes longer than 4300 ms is clamped to no sleep.
            long start = System.currentTimeMillis();
            exchange.getRequestBody().readAllBytes();
            try {
                Thread.sleep(Math.max(0, 4300 - (System.currentTimeMillis() - start)));
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the server's thread can still see it.
                Thread.currentThread().interrupt();
            }
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        slowSink.start();
        // Binding and then closing a socket yields a loopback port that nothing listens on, so the
        // upload to it is refused.
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        closed.close();
        // Both constructor arguments are null, and process is called directly, so no executor or
        // callback is involved.
        GetStreamingQualityImp quality = new GetStreamingQualityImp(null, null);
        try {
            System.setProperty("weye.speedtest.url", "http://127.0.0.1:" + slowSink.getAddress().getPort() + "/");
            assertEquals(Quality.MEDIUM, quality.process(null));
            System.setProperty("weye.speedtest.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
            // An upload that cannot connect is rated LOW rather than causing an error.
            assertEquals(Quality.LOW, quality.process(null));
        } finally {
            System.setProperty("weye.speedtest.url", standIn);
            // stop(0) shuts the server down without waiting for open exchanges.
            slowSink.stop(0);
        }
    }

    @Test
    public void aResultArrivingAfterPauseOrBackOpensNothing() {
        ActivityController<MainActivity> screen = openSetup("setup-late@example.com");
        MainActivity main = screen.get();
        // The upload count is taken as a baseline, because the staged server may already hold
        // uploads from earlier steps.
        int uploads = Stage.server().uploadCount();
        click(main, R.id.btn_start_broadcast);
        assertTrue(main.findViewById(R.id.rl_loading).isShown());
        screen.pause();
        // Pausing hides the loading overlay while the check is still running.
        assertFalse(main.findViewById(R.id.rl_loading).isShown());
        screen.resume();
        // After resuming, the test waits for the upload and a short grace period; any result from
        // the paused check must open nothing.
        settleAfterUpload(uploads + 1);

        click(main, R.id.btn_start_broadcast);
        assertTrue(main.findViewById(R.id.rl_loading).isShown());
        // Back leaves setup while the second check runs, and its result arrives after setup is
        // gone.
        main.onBackPressed();
        settleAfterUpload(uploads + 2);
        assertTrue(main.findViewById(R.id.fab_start_button).isShown());
        // Nothing was started for either late result, and the home start button is back.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aTapOnCloseDuringTheCheckIsTakenByTheLoadingOverlay() {
        MainActivity main = openSetup("setup-close-check@example.com").get();
        click(main, R.id.btn_start_broadcast);
        assertTrue(main.findViewById(R.id.rl_loading).isShown());
        View close = main.findViewById(R.id.iv_close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The centre of the close icon is computed in window coordinates, the same space the touch
        // events sent to the activity use.
        float x = at[0] + close.getWidth() / 2f;
        float y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events go through the activity's normal touch dispatch, so the topmost
        // view under the point receives them, unlike a direct performClick on the icon.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Setup is still open, and the toolbar still hidden, because the overlay took the tap. The
        // check then completes and starts an activity with the close icon still shown.
        assertTrue(close.isShown());
        assertFalse(main.findViewById(R.id.toolbar).isShown());
        Stage.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(close.isShown());
    }

    @Test
    public void anEmptyTitleShowsTheErrorAndMeasuresNothing() {
        MainActivity main = openSetup("setup-empty@example.com").get();
        EditText title = (EditText) main.findViewById(R.id.et_broadcast_title);
        int uploads = Stage.server().uploadCount();
        title.setText("");
        click(main, R.id.btn_start_broadcast);
        assertEquals(main.getString(R.string.streaming_name_error), title.getError().toString());
        assertFalse(main.findViewById(R.id.rl_loading).isShown());
        // An unchanged upload count shows that no speed test was run for the empty title.
        assertEquals(uploads, Stage.server().uploadCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void startClicksBeforeTheButtonHasExpandedDoNothing() {
        Stage.storeUser("setup-expand@example.com");
        // The activity is built directly, without Stage.launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With frames paused, frame callbacks run only as the looper's clock is moved on, so each
        // idleFor step advances the animation by 50 ms.
        ShadowChoreographer.setPaused(true);
        click(main, R.id.fab_start_button);
        View start = null;
        // Steps up to 100 times, 5 s in all, until the start button exists, has stopped moving up
        // (translation 0 or less) and has begun scaling (scale no longer 1).
        for (int i = 0; i < 100 && (start == null || start.getTranslationY() > 0 || start.getScaleX() == 1f); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            start = main.findViewById(R.id.btn_start_broadcast);
        }
        assertTrue(start.getScaleX() < 1f);
        // A click while the button is still growing must not start the quality check.
        click(main, R.id.btn_start_broadcast);
        assertFalse(main.findViewById(R.id.rl_loading).isShown());

        // Up to 20 more 50 ms steps, at most 1 s, let the scale reach 1.
        for (int i = 0; i < 20 && start.getScaleX() < 1f; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A delta of 0 requires the scale to be exactly 1.
        assertEquals(1f, start.getScaleX(), 0f);
        click(main, R.id.btn_start_broadcast);
        assertTrue(main.findViewById(R.id.rl_loading).isShown());
        // With frames paused, the layout the loading overlay asked for holds the result back
        // until the next frame, so the wait moves the clock on.
        Stage.waitFor(() -> {
            // Each poll also moves the paused clock by 100 ms, so the frame the result waits on
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    @Test
    public void signedInTheTwitterRowTogglesTheTweet() {
        // The stored token, secret and login flag make the Twitter row start in the signed-in
        // state; apply updates the in-memory preferences at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("twitter_token", "token").putString("twitter_secret", "secret")
                .putBoolean("shared_twitter_is_login", true).apply();
        MainActivity main = openSetup("setup-twitter@example.com").get();
        TextView row = (TextView) main.findViewById(R.id.tv_twitter_status);
        int on = main.getResources().getColor(R.color.button_enabled_setup_streaming);
        int off = main.getResources().getColor(R.color.button_disabled_setup_streaming);
        // The row is coloured once the signed-in state has been read, so the test waits for the
        // enabled colour.
        Stage.waitFor(() -> row.getCurrentTextColor() == on);
        click(main, R.id.ll_twitter_status);
        assertEquals(off, row.getCurrentTextColor());
        click(main, R.id.ll_twitter_status);
        assertEquals(on, row.getCurrentTextColor());
        // While signed in, toggling only switches the row's colour and asks nothing in a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        click(main, R.id.btn_start_broadcast);
        Stage.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // With the row left on, the started activity's intent carries true under "twit".
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBooleanExtra("twit", false));
    }

    @Test
    public void closingSetupHidesTheKeyboardAndTheNextSetupStartsUnlisted() {
        MainActivity main = openSetup("setup-close@example.com").get();
        // The following asserts expect this privacy choice to come back as "Unlisted" when setup
        // is opened again after closing.
        choosePrivacy(main, 2);
        click(main, R.id.iv_close);
        // Closing setup hides the soft keyboard and brings the toolbar back.
        assertFalse(shadowOf((InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        assertTrue(main.findViewById(R.id.toolbar).isShown());

        click(main, R.id.fab_start_button);
        // The privacy chosen before closing is shown when setup opens again, and it is passed on
        // as StreamingPrivacy.UNLISTED.
        assertEquals("Unlisted", ((TextView) main.findViewById(R.id.tv_publish_status)).getText().toString());
        click(main, R.id.btn_start_broadcast);
        Stage.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent streaming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StreamingPrivacy.UNLISTED, streaming.getSerializableExtra("streaming_privacy"));
    }

    private static ActivityController<MainActivity> openSetup(String email) {
        // The user is stored before the activity is built, so MainActivity starts signed in.
        Stage.storeUser(email);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        click(screen.get(), R.id.fab_start_button);
        return screen;
    }

    /**
     * Waits until the sink has taken the upload, then gives the quality result time to reach the
     * main thread.
     */
    private static void settleAfterUpload(int uploads) {
        // The check uses at least rather than equals, so uploads beyond the expected count also
        // end the wait.
        Stage.waitFor(() -> Stage.server().uploadCount() >= uploads);
        // 500_000_000 ns is a 0.5 s grace period after the upload, polled through waitFor so that
        // pending work is not blocked.
        long end = System.nanoTime() + 500_000_000L;
        Stage.waitFor(() -> System.nanoTime() > end);
    }
}
