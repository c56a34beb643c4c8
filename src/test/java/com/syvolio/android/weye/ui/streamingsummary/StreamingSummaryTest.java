/*
 * Checks each job of the summary screen on videos added with addCompletedVideo, every test storing
 * its own user first and opening the screen with SummaryScreen.open. Results are checked both on
 * screen and in the server's record of the broadcast. The tests cover the shown fields, the
 * private video's brief switch to unlisted for the player, a privacy change, sharing the link,
 * deleting and leaving by back.
 */
package com.syvolio.android.weye.ui.streamingsummary;

import android.content.Intent;
import android.widget.TextView;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.main.view.MainActivity;
import com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static com.syvolio.android.weye.ui.streamingsummary.SummaryScreen.clickInDialog;
import static com.syvolio.android.weye.ui.streamingsummary.SummaryScreen.open;
import static com.syvolio.android.weye.ui.streamingsummary.SummaryScreen.reachAndClick;
import static com.syvolio.android.weye.ui.streamingsummary.SummaryScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The summary screen's jobs, on a video the stand-in server has completed.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingSummaryTest {

    @Test
    public void showsTitleDurationLinkAndPrivacy() {
        Stage.storeUser("summary-show@example.com");
        String id = Stage.server().addCompletedVideo("summary-show@example.com", "Morning run", "public", 307);
        StreamingSummaryViewActivity screen = open(id);
        assertEquals("Morning run", text(screen, R.id.tv_title));
        // 307 seconds is 5 minutes and 7 seconds, shown as 00:05:07.
        assertEquals("00:05:07", text(screen, R.id.tv_time));
        assertEquals("https://www.youtube.com/watch?v=" + id, text(screen, R.id.tv_link));
        assertEquals("Public", text(screen, R.id.privacy_button));
        // Index 0 of getCompoundDrawables is the drawable at the start of the text; a public video
        // gets the open lock.
        assertEquals(R.drawable.ic_lock_open_white_18dp, shadowOf(((TextView) screen.findViewById(R.id.privacy_button))
                .getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void privateVideoIsUnlistedForThePlayerThenPrivateAgain() {
        Stage.storeUser("summary-private@example.com");
        String id = Stage.server().addCompletedVideo("summary-private@example.com", "Secret", "private", 60);
        StreamingSummaryViewActivity screen = open(id);
        // A second player is set up only once the server has made the video unlisted.
        Stage.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() == 2);
        // The server's record returns to private once the player is set up, and the screen shows
        // Private with the closed lock.
        Stage.waitFor(() -> Stage.server().broadcast(id).privacyStatus.equals("private"));
        assertEquals("Private", text(screen, R.id.privacy_button));
        assertEquals(R.drawable.ic_lock_outline_white_18dp, shadowOf(((TextView) screen.findViewById(R.id.privacy_button))
                .getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void changeVisibilityToPublic() {
        Stage.storeUser("summary-change@example.com");
        // Starting unlisted makes the switch to public visible both on the button and on the
        // server.
        String id = Stage.server().addCompletedVideo("summary-change@example.com", "Talk", "unlisted", 90);
        StreamingSummaryViewActivity screen = open(id);
        screen.findViewById(R.id.privacy_button).performClick();
        clickInDialog("Public");
        clickInDialog("OK");
        // The change shows only after the server has applied it, so the test waits for the label.
        Stage.waitFor(() -> text(screen, R.id.privacy_button).equals("Public"));
        assertEquals("public", Stage.server().broadcast(id).privacyStatus);
        // The request log leaves out the user's token.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Retrofit")) {
            // The log line itself is the failure message, showing which request carried the
            // header.
            assertFalse(item.msg, item.msg.contains("Bearer"));
        }
    }

    @Test
    public void shareSendsTheWatchLink() {
        Stage.storeUser("summary-share@example.com");
        String id = Stage.server().addCompletedVideo("summary-share@example.com", "Gig", "public", 30);
        StreamingSummaryViewActivity screen = open(id);
        reachAndClick(screen, R.id.bt_share);
        // A wait whose condition already holds gives queued work a turn before the started intent
        // is read.
        Stage.waitFor(() -> true);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The share sends the watch link as the EXTRA_TEXT of an ACTION_SEND intent.
        assertEquals("https://www.youtube.com/watch?v=" + id, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAsksDeletesAndOpensMain() {
        Stage.storeUser("summary-delete@example.com");
        String id = Stage.server().addCompletedVideo("summary-delete@example.com", "Oops", "public", 30);
        StreamingSummaryViewActivity screen = open(id);
        reachAndClick(screen, R.id.bt_delete);
        // The first OK confirms the delete; the second dismisses the dialog saying the video was
        // deleted.
        clickInDialog("OK");
        Stage.waitFor(() -> SummaryScreen.dialogShows("The video was deleted from YouTube."));
        // Deletion has reached the server before its dialog shows.
        assertNull(Stage.server().broadcast(id));
        clickInDialog("OK");
        assertNotNull(Stage.follow(MainActivity.class));
    }

    @Test
    public void backAsksThenOpensMain() {
        Stage.storeUser("summary-back@example.com");
        String id = Stage.server().addCompletedVideo("summary-back@example.com", "Walk", "public", 30);
        StreamingSummaryViewActivity screen = open(id);
        // Back does not leave at once: the dialog's Leave button opens the main screen.
        screen.onBackPressed();
        clickInDialog("Leave");
        assertNotNull(Stage.follow(MainActivity.class));
    }
}
