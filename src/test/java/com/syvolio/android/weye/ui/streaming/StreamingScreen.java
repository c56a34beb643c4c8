package com.syvolio.android.weye.ui.streaming;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.app.navigator.DefaultNavigator;
import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.service.YoutubeMonitorService;
import com.syvolio.android.weye.ui.streaming.view.StreamingViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import standin.StandInServer;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.ConfigurationBuilder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The streaming screen as the tests drive it: opened the way the setup screen opens it, with the
 * monitor service it asks for run the way Android runs it.
 */
final class StreamingScreen {

    final String email;
    final ActivityController<StreamingViewActivity> controller;
    final StreamingViewActivity activity;
    private ServiceController<YoutubeMonitorService> service;

    private StreamingScreen(String email, ActivityController<StreamingViewActivity> controller) {
        this.email = email;
        this.controller = controller;
        this.activity = controller.get();
    }

    /**
     * Opens the screen through DefaultNavigator.openStreaming for a stored user of the server.
     */
    static StreamingScreen open(String email, boolean liveEnabled, boolean twit) {
        Stage.storeUser(email);
        Stage.server().setLiveStreaming(email, liveEnabled);
        DefaultNavigator navigator = new DefaultNavigator();
        navigator.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        navigator.openStreaming(Quality.HIGH, "Live from " + email, StreamingPrivacy.PUBLIC, twit);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return new StreamingScreen(email, Robolectric.buildActivity(StreamingViewActivity.class, intent).setup());
    }

    /**
     * Signs the stand-in's user in to Twitter and stores the credentials as GetAuthTokenTwitterImp
     * does.
     */
    static void signInTwitter(String screenName) throws Exception {
        Stage.server().setTwitterSignIn(screenName);
        TwitterFactory factory = new TwitterFactory(new ConfigurationBuilder()
                .setOAuthConsumerKey(System.getProperty("weye.twitter.consumer.key"))
                .setOAuthConsumerSecret(System.getProperty("weye.twitter.consumer.secret")).build());
        RequestToken request = factory.getInstance().getOAuthRequestToken("weye://twitter_auth");
        HttpURLConnection page = (HttpURLConnection) new URL(request.getAuthorizationURL()).openConnection();
        page.setInstanceFollowRedirects(false);
        String verifier = Uri.parse(page.getHeaderField("Location")).getQueryParameter("oauth_verifier");
        AccessToken token = factory.getInstance().getOAuthAccessToken(request, verifier);
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("twitter_token", token.getToken())
                .putString("twitter_secret", token.getTokenSecret())
                .putBoolean("shared_twitter_is_login", true).apply();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the monitor service once the screen has asked for it.
     */
    void followService() {
        Intent[] started = new Intent[1];
        Stage.waitFor(() -> {
            Intent intent = shadowOf(app()).getNextStartedService();
            if (intent != null && intent.getComponent().getClassName().equals(YoutubeMonitorService.class.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        service = Robolectric.buildService(YoutubeMonitorService.class, started[0]).create().startCommand(0, 1);
    }

    void waitFor(StreamingState state) {
        Stage.waitFor(() -> activity.getState() == state);
    }

    /**
     * Runs the main looper for the given real time: the monitor polls YouTube every two seconds
     * on its own thread.
     */
    static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        Stage.waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The user's broadcast on the server (the last one made), or null. */
    StandInServer.BroadcastInfo broadcast() {
        StandInServer.BroadcastInfo last = null;
        for (StandInServer.BroadcastInfo info : Stage.server().broadcasts()) {
            if (info.owner.equals(email)) {
                last = info;
            }
        }
        return last;
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        Stage.waitFor(() -> true);
    }

    /** Taps the positive button of the dialog on screen. */
    void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Stage.waitFor(() -> true);
    }

    /** Leaves the screen after it asked for the next one, as Android does. */
    Intent leave() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        controller.pause();
        if (shadowOf(app()).getNextStoppedService() != null && service != null) {
            service.destroy();
        }
        controller.stop().destroy();
        return next;
    }

    /** Whether the screen, or the dialog over it, shows the text. */
    boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return shows(activity.getWindow().getDecorView(), text)
                || (dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
