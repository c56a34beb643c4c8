package com.syvolio.android.weye.ui.setupstreaming.presenter;

import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.ui.setupstreaming.view.SetupStreamingView;
import com.syvolio.mvpcore.app.presenter.Presenter;

/**
 * Abstract Presenter for {@link SetupStreamingPresenterImp}.
 *
 * @see Presenter
 * @see SetupStreamingPresenterImp
 */
public abstract class SetupStreamingPresenter extends Presenter<SetupStreamingView> {

    /**
     * Goes back to the main presenter.
     */
    public abstract void goBack();

    /**
     * Set streaming {@link StreamingPrivacy}.
     * @param privacy Chosen streaming privacy.
     */
    public abstract void setPrivacy(StreamingPrivacy privacy);

    /**
     * Sets the current streaming title.
     * @param streamTitle stream title, asked for by the user.
     */
    public abstract void setStreamTitle(String streamTitle);

    /**
     * Toggles the Twitter status, or asks for a Twitter login when not authorized.
     */
    public abstract void toggleTwitter();

    /**
     * Starts to authenticate with twitter.
     */
    public abstract void authenticateWithTwitter();
}
