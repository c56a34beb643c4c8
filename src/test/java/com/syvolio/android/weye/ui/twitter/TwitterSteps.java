package com.syvolio.android.weye.ui.twitter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity;
import com.syvolio.android.weye.ui.intro.twitterslide.view.TwitterSlideFragment;
import com.syvolio.android.weye.ui.webview.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the Twitter tests share: the next screen as a controller (so a screen left behind can be
 * paused, as Android does), the Twitter slide's buttons, and the browser's part on the sign-in page.
 */
final class TwitterSteps {

    private TwitterSteps() {
    }

    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Starts the screen the app asked for last, like Stage.follow, and keeps its controller.
     */
    static <T extends Activity> ActivityController<T> next(Class<T> screen) {
        Stage.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Swipes the intro to the Twitter slide and taps the button with the given id there.
     */
    static void tapOnTwitterSlide(IntroViewActivity intro, int id) {
        ((ViewPager) intro.findViewById(R.id.slides_pager)).setCurrentItem(2, false);
        Stage.waitFor(() -> true);
        for (Fragment fragment : intro.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TwitterSlideFragment) {
                fragment.getView().findViewById(id).performClick();
            }
        }
    }

    /**
     * Does what the browser does with the page the WebView screen loads: fetches it and hands the
     * address Twitter redirects to on to the page's client.
     */
    static void browse(WebView screen) throws IOException {
        android.webkit.WebView page = (android.webkit.WebView)
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        HttpURLConnection connection = (HttpURLConnection)
                new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, connection.getHeaderField("Location"));
    }
}
