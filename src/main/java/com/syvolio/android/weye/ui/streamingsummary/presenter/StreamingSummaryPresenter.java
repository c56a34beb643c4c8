/*
 * Declares the actions the streaming summary screen can ask of its presenter, which drives a
 * StreamingSummaryView through the Presenter base type.
 */
package com.syvolio.android.weye.ui.streamingsummary.presenter;

import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryView;
import com.syvolio.mvpcore.app.presenter.Presenter;

public abstract class StreamingSummaryPresenter extends Presenter<StreamingSummaryView> {

    public abstract void loadSummary(String videoId, String duration);

    public abstract void confirmDelete(String videoId);

    public abstract void goBack();

    public abstract void closeScreen();

    public abstract void cancel();

    /**
     * Takes its own video id, while deleteVideo and makePrivate take no id.
     */
    public abstract void changePrivacy(StreamingPrivacy privacy, String videoId);

    public abstract void deleteVideo();

    public abstract void makePrivate();

    public abstract void confirmExit();
}
