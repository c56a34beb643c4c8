/*
 * Drives the streaming summary screen. loadSummary stores the video id and duration and fetches
 * the video info; its callback maps the info to a summary, shows it and, if the video is private,
 * asks the unlisted interactor to switch it to unlisted. The unlisted flag is set only when that
 * switch is confirmed, and it lets makePrivate restore private visibility once. deleteVideo and
 * makePrivate reuse the id stored by loadSummary, so loadSummary must run first. Each interactor
 * call reports through an inner callback class that updates the view, while goBack, closeScreen
 * and cancel all return to the main screen through the navigator.
 */
package com.syvolio.android.weye.ui.streamingsummary.presenter;

import android.util.Log;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.data.api.streamingsumary.model.UnlistedData;
import com.syvolio.android.weye.data.api.streye.model.datavideo.InfoVideo;
import com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.GetStreamingSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.UnlistedVideoSummaryInteractor;
import com.syvolio.android.weye.domain.mapper.StreamingSummaryMapper;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.domain.model.StreamingSummary;
import com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryView;
import com.syvolio.mvpcore.app.interactor.InteractorTypedCallback;

public class StreamingSummaryPresenterImp extends StreamingSummaryPresenter {

    private static final String LOG_TAG = StreamingSummaryPresenterImp.class.getName();

    private GetStreamingSummaryInteractor summaryInteractor;
    private DeleteVideoSummaryInteractor deleteInteractor;
    private StreamingSummaryMapper summaryMapper;
    private UnlistedVideoSummaryInteractor unlistedInteractor;
    private Navigator navigator;
    /**
     * Set by loadSummary and null before it runs; deleteVideo and the automatic visibility
     * switches read it.
     */
    private String videoId;
    private String duration;
    /**
     * True only after this presenter's private-to-unlisted switch has been confirmed; makePrivate
     * clears it before sending its own request.
     */
    private boolean unlisted = false;

    public StreamingSummaryPresenterImp(GetStreamingSummaryInteractor summaryInteractor,
                                        DeleteVideoSummaryInteractor deleteInteractor,
                                        StreamingSummaryMapper summaryMapper,
                                        UnlistedVideoSummaryInteractor unlistedInteractor,
                                        Navigator navigator) {
        this.summaryInteractor = summaryInteractor;
        this.deleteInteractor = deleteInteractor;
        this.summaryMapper = summaryMapper;
        this.unlistedInteractor = unlistedInteractor;
        this.navigator = navigator;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void confirmExit() {
        view.showConfirmDialog();
    }

    @Override
    public void changePrivacy(StreamingPrivacy privacy, String videoId) {
        view.showProgress();
        UnlistedData unlistedData = new UnlistedData();
        unlistedData.setIdVideo(videoId);
        // The same string goes to the callback, so the view reports the visibility that was
        // requested. Unlike the automatic switches, this path shows and hides progress and leaves
        // the unlisted flag alone.
        unlistedData.setVisibility(privacy.toString());
        unlistedInteractor.execute(unlistedData, new ChangePrivacyCallback(privacy.toString()));
    }

    @Override
    public void confirmDelete(String videoId) {
        // Only asks the view for confirmation; the deletion itself is done by deleteVideo with the
        // id stored by loadSummary.
        view.showDeleteConfirmation();
    }

    @Override
    public void loadSummary(String videoId, String duration) {
        this.videoId = videoId;
        this.duration = duration;
        view.showProgress();
        // The callback reads the duration field when the result arrives, not the value passed in
        // this call.
        summaryInteractor.execute(videoId, new StreamingSummaryCallback());
    }

    @Override
    public void goBack() {
        navigator.openMain();
    }

    @Override
    public void closeScreen() {
        navigator.openMain();
    }

    @Override
    public void cancel() {
        navigator.openMain();
    }

    @Override
    public void deleteVideo() {
        // DeleteVideoCallback hides this progress indicator on success, on failure and on error.
        view.showProgress();
        deleteInteractor.execute(videoId, new DeleteVideoCallback());
    }

    @Override
    public void makePrivate() {
        if (unlisted) {
            // Cleared before the request is sent, so a second call does nothing, whether or not
            // the first request succeeds.
            unlisted = false;
            UnlistedData unlistedData = new UnlistedData();
            unlistedData.setIdVideo(videoId);
            unlistedData.setVisibility("private");
            unlistedInteractor.execute(unlistedData, new ToggleVideoForVisibilityCallback(unlistedData.getVisibility()));
        }
    }

    // A private video is switched to unlisted; makePrivate() switches it back.
    private void unlistVideo(String privacyStatus) {
        // Only a status of exactly "private" triggers the switch; "public", "unlisted" or any
        // other value leaves the video as it is. A null status throws here, because equals is
        // called on it.
        if (privacyStatus.equals("private")) {
            UnlistedData unlistedData = new UnlistedData();
            unlistedData.setIdVideo(videoId);
            unlistedData.setVisibility("unlisted");
            unlistedInteractor.execute(unlistedData, new ToggleVideoForVisibilityCallback(unlistedData.getVisibility()));
        }
    }

    class StreamingSummaryCallback implements InteractorTypedCallback<InfoVideo> {


        @Override
        public void onResult(InfoVideo videoInfo) {
            // An empty item list means no video was found for the id; the screen then shows both
            // the no-video state and an error.
            if (videoInfo.getItems().size() > 0) {
                StreamingSummary summary = summaryMapper.mapToSummary(videoInfo);
                // The duration comes from the loadSummary call, not from the fetched info.
                summary.setDuration(duration);
                view.showSummary(summary);
                // Runs after the summary is shown; this request shows no progress indicator, and
                // its callback never hides one.
                unlistVideo(summary.getPrivacyStatus());
            } else {
                view.showNoVideo();
                view.showError();
            }
            // Runs in both branches, so the progress shown by loadSummary is always cleared once a
            // result arrives.
            view.hideProgress();
        }

        @Override
        public void onError(Throwable error) {
            Log.e(LOG_TAG, "Error", error);
            view.hideProgress();
            view.showError();
        }
    }

    class DeleteVideoCallback implements InteractorTypedCallback<Boolean> {
        @Override
        public void onResult(Boolean deleted) {
            // Unboxes the Boolean, so a null result would throw instead of showing an error.
            if (deleted) {
                view.showVideoDeleted();
            } else {
                view.showError();
            }
            view.hideProgress();
        }

        @Override
        public void onError(Throwable error) {
            view.hideProgress();
            view.showError();
            Log.e(LOG_TAG, "Error", error);
        }
    }

    class ChangePrivacyCallback implements InteractorTypedCallback<Boolean> {

        /**
         * The requested visibility, kept so the success message can name it.
         */
        private String visibility;

        public ChangePrivacyCallback(String visibility) {
            this.visibility = visibility;
        }

        @Override
        public void onResult(Boolean result) {
            if (result) {
                view.showPrivacyChanged(visibility);
            } else {
                view.showError();
            }
            view.hideProgress();
        }

        @Override
        public void onError(Throwable error) {
            view.hideProgress();
            view.showError();
            Log.e(LOG_TAG, "Error", error);
        }
    }

    /**
     * Result handler for the automatic switches between private and unlisted. Only a confirmed
     * switch to unlisted notifies the view and sets the flag. A confirmed switch back to private
     * is silent; makePrivate has cleared the flag, so a later playback leaves the video alone.
     */
    class ToggleVideoForVisibilityCallback implements InteractorTypedCallback<Boolean> {

        private String visibility;

        public ToggleVideoForVisibilityCallback(String visibility) {
            this.visibility = visibility;
        }

        @Override
        public void onResult(Boolean result) {
            // Failure shows an error but leaves the unlisted flag unchanged. A successful switch
            // to "private" falls through with no view update.
            if (!result) {
                view.showError();
            } else {
                if (visibility.equals("unlisted")) {
                    view.showUnlistedSuccess();
                    unlisted = true;
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // The flag is not touched on error, so after a failed switch to unlisted makePrivate
            // still does nothing.
            view.showError();
            Log.e(LOG_TAG, "Error", error);
        }
    }
}
