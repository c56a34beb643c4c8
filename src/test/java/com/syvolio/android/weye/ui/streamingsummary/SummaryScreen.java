package com.syvolio.android.weye.ui.streamingsummary;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The summary screen as the streaming screen opens it, and the dialogs it shows.
 */
final class SummaryScreen {

    private SummaryScreen() {
    }

    /**
     * Opens the screen with the extras DefaultNavigator.openStreamingSummary puts and waits until
     * the video's title shows.
     */
    static StreamingSummaryViewActivity open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingSummaryViewActivity.class);
        intent.putExtra("VIDEO_ID", videoId);
        intent.putExtra("VIDEO_DURATION", "00:05:07");
        StreamingSummaryViewActivity screen =
                Robolectric.buildActivity(StreamingSummaryViewActivity.class, intent).setup().get();
        Stage.waitFor(() -> text(screen, R.id.tv_title).length() > 0 || dialogShows("OK"));
        return screen;
    }

    /**
     * Brings the view into sight as a scroll does, checks that all of it then shows on the
     * screen, and clicks it.
     */
    static void reachAndClick(StreamingSummaryViewActivity screen, int id) {
        View view = screen.findViewById(id);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Stage.waitFor(() -> true);
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown));
        assertEquals(view.getHeight(), shown.height());
        view.performClick();
    }

    static String text(StreamingSummaryViewActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Whether the dialog on top shows the text.
     */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /**
     * Clicks the button or list row showing the text in the dialog on top, then lets the app
     * answer.
     */
    static void clickInDialog(String text) {
        Stage.waitFor(() -> dialogShows(text));
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        if (view.getParent().getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent().getParent();
            int position = list.getPositionForView(view);
            list.performItemClick((View) view.getParent(), position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        Stage.waitFor(() -> true);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
