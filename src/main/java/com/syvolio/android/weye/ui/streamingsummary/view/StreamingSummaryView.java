/*
 * Lists the screen updates that the streaming summary presenter drives, from showing the summary
 * and progress to reporting deletion, privacy results, errors and confirmation dialogs.
 */
package com.syvolio.android.weye.ui.streamingsummary.view;

import com.syvolio.android.weye.domain.model.StreamingSummary;
import com.syvolio.mvpcore.app.View;

public interface StreamingSummaryView extends View {
    void showSummary(StreamingSummary summary);

    void showNoVideo();

    void showProgress();

    void hideProgress();

    void showVideoDeleted();

    void showPrivacyChanged(String visibility);

    void showError();

    void showDeleteConfirmation();

    void showUnlistedSuccess();

    void showConfirmDialog();

}
