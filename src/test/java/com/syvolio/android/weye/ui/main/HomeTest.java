/*
 * Drives the home screen's start button twice. The first time the active network info is cleared,
 * and the test expects the no-network dialog, no setup view and no animation on the logo. The
 * second time the saved network info is restored, and the test expects the logo, help text and
 * arrow to have finished their animations, with the broadcast title field shown.
 */
package com.syvolio.android.weye.ui.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home: the start button checks the network, then fades out the logo and help and opens setup.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startWithoutNetworkShowsTheDialogAndWithNetworkFadesIntoSetup() {
        Stage.storeUser("home@example.com");
        Stage.launch();
        MainActivity main = Stage.follow(MainActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be put back after the no-network check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.fab_start_button).performClick();
        // Running the main looper lets the work posted by the click happen, so the dialog is
        // showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.no_network_dialog_title), dialog.getTitleView().getText().toString());
        // Without a network the setup screen is never opened, so its title field is not in the
        // hierarchy.
        assertNull(main.findViewById(R.id.et_broadcast_title));
        // A null animation means no fade was started on the logo.
        assertNull(main.findViewById(R.id.iv_home_logo).getAnimation());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());

        // The original network info is put back so the second click sees a network.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        main.findViewById(R.id.fab_start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each fade must have finished, not merely started, once the looper has gone idle.
        assertTrue(main.findViewById(R.id.iv_home_logo).getAnimation().hasEnded());
        assertTrue(main.findViewById(R.id.tv_message_text).getAnimation().hasEnded());
        assertTrue(main.findViewById(R.id.iv_message_arrow).getAnimation().hasEnded());
        assertTrue(main.findViewById(R.id.et_broadcast_title).isShown());
    }
}
