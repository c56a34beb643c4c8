/*
 * Runs the new-user Twitter jobs end to end. Each test launches the app through Stage, follows
 * screens in the order the app starts them, then checks the default preferences and, for sign-in,
 * the test server. The logout test first seeds the preferences with a Twitter login, so the flow
 * starts on the main screen.
 */
package com.syvolio.android.weye.ui.twitter;

import android.content.SharedPreferences;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity;
import com.syvolio.android.weye.ui.landing.LandingActivity;
import com.syvolio.android.weye.ui.main.view.MainActivity;
import com.syvolio.android.weye.ui.twitterauth.TwitterAuth;
import com.syvolio.android.weye.ui.webview.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Twitter jobs run by a new user: sign-in and skip on the intro's Twitter slide (after the
 * Google sign-in stored the user), and logout from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TwitterSignInTest {

    @Test
    public void signInOnTheTwitterSlideStoresTheAccessTokenAndShowsTheMainScreen() throws Exception {
        Stage.launch();
        IntroViewActivity intro = Stage.follow(IntroViewActivity.class);
        Stage.storeUser("twitter-signin@example.com");

        TwitterSteps.tapOnTwitterSlide(intro, R.id.signin);
        TwitterSteps.browse(Stage.follow(WebView.class));
        Stage.follow(TwitterAuth.class);

        assertNotNull(Stage.follow(MainActivity.class).findViewById(R.id.toolbar));
        SharedPreferences preferences = TwitterSteps.preferences();
        Stage.waitFor(() -> preferences.contains("twitter_token"));
        // Besides being present, the stored token must resolve to a user on the server.
        assertNotNull(Stage.server().twitterUser(preferences.getString("twitter_token", null)));
    }

    @Test
    public void skipOnTheTwitterSlideShowsTheMainScreen() {
        Stage.launch();
        IntroViewActivity intro = Stage.follow(IntroViewActivity.class);
        Stage.storeUser("twitter-skip@example.com");

        // Skip must reach the main screen without any Twitter page in between.
        TwitterSteps.tapOnTwitterSlide(intro, R.id.skip);

        assertNotNull(Stage.follow(MainActivity.class).findViewById(R.id.toolbar));
    }

    @Test
    public void logoutFromTheMainScreenForgetsUserAndTwitterAndShowsTheIntro() {
        Stage.storeUser("twitter-logout@example.com");
        // Writes the token, the secret and the login flag straight into the preferences before
        // launch, standing in for an earlier sign-in. commit makes them visible before
        // Stage.launch reads them.
        TwitterSteps.preferences().edit().putString("twitter_token", "1-token")
                .putString("twitter_secret", "secret").putBoolean("shared_twitter_is_login", true).commit();
        Stage.launch();

        shadowOf(Stage.follow(MainActivity.class)).clickMenuItem(R.id.action_close);
        Stage.follow(LandingActivity.class);

        assertNotNull(Stage.follow(IntroViewActivity.class).findViewById(R.id.slides_pager));
        SharedPreferences preferences = TwitterSteps.preferences();
        // The token key goes away asynchronously. Once it is gone, the stored user and the secret
        // must be gone as well.
        Stage.waitFor(() -> !preferences.contains("twitter_token"));
        assertNull(preferences.getString("user", null));
        assertNull(preferences.getString("twitter_secret", null));
    }
}
