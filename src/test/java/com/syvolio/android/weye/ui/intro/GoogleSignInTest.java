/*
 * Covers the main path of the intro. A new user pages from the first slide to the Google slide and
 * signs in with an account that may stream live. The user is then stored with a YouTube-scoped
 * token, and the pager lands on the next slide. The static helpers are shared with
 * GoogleSignInBranchesTest: signIn drives the sign-in button and feeds back the chooser's answer,
 * googleSlide finds the Google fragment's view, and storedUser reads the persisted user. findText
 * and clickText search a view tree for a displayed string.
 */
package com.syvolio.android.weye.ui.intro;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.domain.model.User;
import com.syvolio.android.weye.domain.repository.UserRepositoryImp;
import com.syvolio.android.weye.ui.intro.base.adapter.SlideAdapterState;
import com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity;
import com.syvolio.android.weye.ui.intro.googleslide.view.GoogleSlideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new user pages through the intro and signs in with a Google account that may stream live.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Test
    public void liveAccountIsStoredAndTheIntroMovesToTheTwitterSlide() {
        String email = "intro-live@example.com";
        Stage.server().addAccount(email, "Ada", "Live", null);
        // Both calls are needed for the path that passes: the account exists and has live
        // streaming enabled.
        Stage.server().setLiveStreaming(email, true);
        Stage.launch();
        IntroViewActivity intro = Stage.follow(IntroViewActivity.class);
        ViewPager pager = (ViewPager) intro.findViewById(R.id.slides_pager);
        assertEquals(0, pager.getCurrentItem());
        // The indicator has one child per slide position, 0 to 2.
        assertEquals(3, ((ViewGroup) intro.findViewById(R.id.indicator)).getChildCount());

        // The next button pages forward, and the wait covers the pager's move to index 1.
        intro.findViewById(R.id.streye_slide_next).performClick();
        Stage.waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.base_image_2).getVisibility());

        signIn(intro, email);
        Stage.waitFor(() -> pager.getCurrentItem() == 2);
        // The adapter's static slide index must follow the pager to 2.
        assertEquals(2, SlideAdapterState.currentSlide);
        User user = storedUser();
        assertEquals(email, user.getEmail());
        assertEquals(email, Stage.server().tokenOwner(user.getAuthToken()));
        // The prefix ends in a space, so the token's scope string must carry at least one more
        // entry after the YouTube scope.
        assertTrue(Stage.server().tokenScope(user.getAuthToken())
                .startsWith("oauth2:https://www.googleapis.com/auth/youtube "));
    }

    /**
     * Taps the Google slide's sign-in button and chooses the account in the platform's account
     * chooser, whose answer comes back as request 1000.
     */
    static void signIn(IntroViewActivity intro, String email) {
        googleSlide(intro).findViewById(R.id.signin).performClick();
        // Taking the entry removes it from the recorded list, so the caller's later checks of
        // started activities do not see the chooser.
        ShadowActivity.IntentForResult chooser = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(1000, chooser.requestCode);
        // The chooser is the platform's own account picker activity.
        assertEquals("android.accounts.ChooseTypeAndAccountActivity",
                chooser.intent.getComponent().getClassName());
        // The answer carries the picked account's name and the "com.google" account type, the same
        // extras a real chooser returns.
        Intent picked = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google");
        // receiveResult delivers the answer to the activity's onActivityResult for the activity
        // started with chooser.intent, under the request code recorded when it was launched.
        shadowOf(intro).receiveResult(chooser.intent, Activity.RESULT_OK, picked);
    }

    /** The Google slide's view (the Twitter slide uses the same button id). */
    static View googleSlide(IntroViewActivity intro) {
        // The fragments are scanned by type, because a lookup by id on the activity could match
        // the same button id on another slide.
        for (Fragment fragment : intro.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoogleSlideFragment) {
                return fragment.getView();
            }
        }
        // Failing with a message makes a missing fragment obvious, instead of surfacing as a null
        // view later.
        throw new AssertionError("no Google slide");
    }

    /** The user the app stored, or null. */
    static User storedUser() {
        return new UserRepositoryImp(PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()), new Gson()).getUser();
    }

    /** Clicks the view of a shown dialog whose text is the string. */
    static void clickText(View root, int text) {
        // The string resource is resolved with the dialog view's own context.
        View view = findText(root, root.getContext().getString(text));
        assertNotNull(view);
        view.performClick();
    }

    static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text such as a Spanned still
        // matches, where String.equals would not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order and returns the first match; null means no
            // view matched, which clickText turns into a failed assertion.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
