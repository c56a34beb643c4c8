/*
 * Drives the streaming setup from the main screen's start button to the request for the streaming
 * screen, in one Robolectric test against the test server. The test checks the form's first state
 * and walks the three privacy choices, so the last one, Private, stays selected. It then declines
 * the Twitter login prompt, types a title and starts, and the streaming intent must carry that
 * title, Private, no tweet and HIGH quality. Every click goes through click, which idles the main
 * looper afterwards so posted work has run before the next assertion.
 */
package com.syvolio.android.weye.ui.setupstreaming;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.ui.main.view.MainActivity;
import com.syvolio.android.weye.ui.streaming.view.StreamingViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Streaming setup, from the home screen's start button to the streaming screen's request.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupStreamingTest {

    @Test
    public void setupTakesTitlePrivacyAndTwitterThenOpensStreamingWithTheMeasuredQuality() {
        Stage.storeUser("setup@example.com");
        Stage.launch();
        MainActivity main = Stage.follow(MainActivity.class);
        click(main, R.id.fab_start_button);

        EditText title = (EditText) main.findViewById(R.id.et_broadcast_title);
        // The expected default title uses the device's own date format, so the assertion holds
        // under any locale: "My live stream " followed by today's short date.
        String today = android.text.format.DateFormat.getDateFormat(main).format(new Date());
        assertEquals("My live stream " + today, title.getText().toString());
        // A selection from 0 to the full length means the whole default title is selected, so the
        // first typed character replaces it.
        assertEquals(0, title.getSelectionStart());
        assertEquals(title.length(), title.getSelectionEnd());
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        View start = main.findViewById(R.id.btn_start_broadcast);
        // No translation and a scale of 1 mean the start button rests in place rather than
        // mid-animation.
        assertEquals(0f, start.getTranslationY(), 0f);
        assertEquals(1f, start.getScaleX(), 0f);

        // Order matters: each call confirms a choice, and Private, picked last, is the privacy the
        // streaming intent must carry.
        assertPrivacy(main, 0, "Public", R.drawable.ic_lock_open_white_18dp);
        assertPrivacy(main, 1, "Unlisted", R.drawable.ic_lock_open_white_18dp);
        assertPrivacy(main, 2, "Private", R.drawable.ic_lock_outline_white_18dp);

        // Tapping the Twitter status here asks to log in; declining with the negative button
        // leaves the intent's twit extra false.
        click(main, R.id.ll_twitter_status);
        MaterialDialog twitter = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.login_twitter_dialog), twitter.getTitleView().getText().toString());
        twitter.getActionButton(DialogAction.NEGATIVE).performClick();

        title.setText("Setup job stream");
        // Uploads are counted before the start, so the later check sees only those the start
        // caused.
        int uploads = Stage.server().uploadCount();
        click(main, R.id.btn_start_broadcast);
        assertTrue(main.findViewById(R.id.rl_loading).isShown());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // Peeking leaves the started intent queued, so getNextStartedActivity can still take it on
        // the next line.
        Stage.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent streaming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StreamingViewActivity.class.getName(), streaming.getComponent().getClassName());
        assertEquals(Quality.HIGH, streaming.getSerializableExtra("quality"));
        assertEquals("Setup job stream", streaming.getStringExtra("streaming_name"));
        assertEquals(StreamingPrivacy.PRIVATE, streaming.getSerializableExtra("streaming_privacy"));
        assertFalse(streaming.getBooleanExtra("twit", true));
        assertTrue(Stage.server().uploadCount() > uploads);
        assertFalse(main.findViewById(R.id.rl_loading).isShown());
    }

    /**
     * Picks a privacy choice and checks the label and lock icon it shows; the icon is compared by
     * the resource id Robolectric records when it created the drawable.
     */
    private static void assertPrivacy(MainActivity main, int which, String label, int icon) {
        choosePrivacy(main, which);
        assertEquals(label, ((TextView) main.findViewById(R.id.tv_publish_status)).getText().toString());
        ImageView lock = (ImageView) main.findViewById(R.id.iv_publish_status);
        assertEquals(icon, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }

    /**
     * Opens the privacy dialog, picks the choice at that position and confirms it.
     */
    static void choosePrivacy(MainActivity main, int which) {
        click(main, R.id.ll_publish_status);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // performItemClick needs the row's view, so the adapter builds it for that position; the
        // position also serves as the row id.
        choices.performItemClick(choices.getAdapter().getView(which, null, choices), which, which);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * Clicks as a user does: ButterKnife's listeners take one click per frame.
     */
    static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
