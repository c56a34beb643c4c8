/*
 * Shows the summary of one YouTube video and lets the user share it, delete it, change its privacy
 * or leave, with the presenter doing the work and calling back through the StreamingSummaryView
 * methods. onCreate reads the VIDEO_ID and VIDEO_DURATION extras, embeds a player fragment and
 * asks the presenter to load the summary; showSummary and showPrivacyChanged then fill the views.
 * Privacy changes pass through a choice dialog and sharing starts a send intent. Delete and back
 * go to the presenter first, which can answer through showDeleteConfirmation or showConfirmDialog.
 * videoId and visibilityIndex are the state these paths share.
 */
package com.syvolio.android.weye.ui.streamingsummary.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.domain.model.StreamingSummary;
import com.syvolio.android.weye.ui.streamingsummary.presenter.StreamingSummaryPresenter;
import com.syvolio.mvpcore.app.base.CoreActionBarActivity;
import com.syvolio.mvpcore.app.presenter.Presenter;
import com.google.android.youtube.player.YouTubePlayer;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class StreamingSummaryViewActivity extends CoreActionBarActivity implements StreamingSummaryView {

    protected TextView titleView;
    protected TextView durationView;
    protected TextView linkView;
    protected Button privacyButton;
    protected SmoothProgressBar progressBar;

    /**
     * Must be set before initialize runs, because loadSummary is called on it there.
     */
    @Inject protected StreamingSummaryPresenter presenter;

    /**
     * Read once from the launching intent. It feeds the player, the share text, the link label and
     * every presenter call that acts on the video.
     */
    String videoId;
    private String videoDuration;
    /**
     * Position in the visibility dialog's list: 0 public, 1 unlisted, 2 private. It starts at 1,
     * so unlisted is preselected until a privacy status arrives.
     */
    int visibilityIndex = 1;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    /**
     * Back does not finish the screen here. It is handed to the presenter, and goBack is called
     * only from the exit dialog that showConfirmDialog opens.
     */
    @Override public void onBackPressed() {
        presenter.confirmExit();
    }

    @Override public int getLayoutId() {
        return R.layout.streaming_summary_view;
    }

    @Override public Presenter getPresenter() {
        return presenter;
    }

    public void onDelete(View view) {
        this.confirmDelete();
    }

    public void onShare(View view) {
        this.shareVideo();
    }

    public void onPrivacyClick(View view) {
        this.changeVisibility();
    }

    private void initialize() {
        // Order matters: the extras are read first because both the player fragment and
        // loadSummary use videoId.
        readExtras();
        setupYoutubePlayer();
        presenter.loadSummary(videoId, videoDuration);
    }

    private void readExtras() {
        videoId = readVideoId();
        videoDuration = readVideoDuration();
    }

    private void setupYoutubePlayer() {
        StreamingSummaryFragmentYoutube playerFragment = StreamingSummaryFragmentYoutube.newInstance(videoId);
        // commit only schedules the transaction, so the listener is set on the fragment before it
        // is attached. Each ready player gets its own YoutubePlayerListener.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.youtubeplayerfragment, playerFragment)
                .commit();
        playerFragment.setPlayerListener(new StreamingSummaryFragmentYoutube.OnPlayerReady() {
            @Override public void onPlayerReady(YouTubePlayer player) {
                player.setPlaybackEventListener(new YoutubePlayerListener());
            }
        });
    }

    private String readVideoId() {
        // The launching intent must carry an extras bundle; getString returns null when the key is
        // absent.
        return getIntent().getExtras().getString("VIDEO_ID");
    }

    private String readVideoDuration() {
        return getIntent().getExtras().getString("VIDEO_DURATION");
    }

    private void changeVisibility() {
        showVisibilityDialog();
    }

    private void shareVideo() {
        shareLink();
    }

    /**
     * Nothing is deleted here. The presenter's deleteVideo is called only from the OK button in
     * showDeleteConfirmation.
     */
    private void confirmDelete() {
        presenter.confirmDelete(videoId);
    }

    private void showExitConfirmation() {
        new MaterialDialog.Builder(this).
                title(R.string.summary_exit_dialog_title)
                .content(R.string.summary_exit_dialog_content)
                .theme(Theme.LIGHT)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override public void onPositive(MaterialDialog dialog) {
                        presenter.goBack();
                    }
                })
                .positiveText(R.string.summary_exit_dialog_affirmative)
                .show();
    }

    private void shareLink() {
        Intent sendIntent = new Intent();
        // Sends the video's watch address as plain text, so videoId "abc123" gives text ending in
        // "watch?v=abc123". The intent goes straight to startActivity without a chooser.
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=" + videoId);
        startActivity(sendIntent);
    }

    private void showVisibilityDialog() {
        // The items are in the same order that visibilityIndex uses, so the index preselects the
        // current status.
        String[] items = {getResources().getString(R.string.public_message),
                getResources().getString(R.string.unlisted_message),
                getResources().getString(R.string.private_message)};
        new MaterialDialog.Builder(this)
                .title(R.string.visibility_change)
                .theme(Theme.LIGHT)
                .items(items)
                .itemsCallbackSingleChoice(visibilityIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The index is updated as soon as a row is chosen, before the presenter
                        // answers. showPrivacyChanged later sets it again from the status it is
                        // given.
                        visibilityIndex = which;
                        // Each row maps to one StreamingPrivacy value. For example, the third row
                        // (which = 2) sends PRIVATE for videoId.
                        switch (which) {
                            case 0:
                                presenter.changePrivacy(StreamingPrivacy.PUBLIC, videoId);
                                break;
                            case 1:
                                presenter.changePrivacy(StreamingPrivacy.UNLISTED, videoId);
                                break;
                            case 2:
                                presenter.changePrivacy(StreamingPrivacy.PRIVATE, videoId);
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                })
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .show();
    }

    private void applyPrivacyStatus(String privacyStatus) {
        // Keeps the button label, its lock icon and visibilityIndex in step. For example,
        // "unlisted" shows the unlisted text with the open lock and sets the index to 1. A status
        // other than these three strings changes nothing, and a null status throws, since a switch
        // on a String needs a non-null value.
        switch (privacyStatus) {
            case "private":
                privacyButton.setText(R.string.private_message);
                privacyButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_outline_white_18dp, 0, 0, 0);
                visibilityIndex = 2;
                break;
            case "public":
                privacyButton.setText(R.string.public_message);
                privacyButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_open_white_18dp, 0, 0, 0);
                visibilityIndex = 0;
                break;
            case "unlisted":
                privacyButton.setText(R.string.unlisted_message);
                privacyButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_open_white_18dp, 0, 0, 0);
                visibilityIndex = 1;
                break;
        }
    }

    @Override public void showSummary(StreamingSummary streamingSummary) {
        titleView.setText(streamingSummary.getTitle());
        durationView.setText(streamingSummary.getDuration());
        // The link is built from the videoId extra rather than from the summary, so it matches the
        // text shareLink sends.
        linkView.setText("https://www.youtube.com/watch?v=" + videoId);
        applyPrivacyStatus(streamingSummary.getPrivacyStatus());
    }

    @Override public void showPrivacyChanged(String privacyStatus) {
        applyPrivacyStatus(privacyStatus);
    }

    @Override public void showNoVideo() {

    }

    @Override public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        // INVISIBLE keeps the bar's space in the layout, so the views around it do not shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override public void showVideoDeleted() {
        me.drakeet.materialdialog.MaterialDialog deleteDialog = new me.drakeet.materialdialog.MaterialDialog(this).
                setTitle(R.string.video_delete_title)
                .setMessage(R.string.video_deleted_message)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Closing is left to the presenter instead of finishing here.
                        presenter.closeScreen();
                    }
                });
        deleteDialog.show();
    }

    @Override public void showError() {
        me.drakeet.materialdialog.MaterialDialog errorDialog = new me.drakeet.materialdialog.MaterialDialog(this).
                setTitle(R.string.summary_video_error_title)
                .setMessage(R.string.summary_video_error_message)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        presenter.cancel();
                    }
                });
        errorDialog.show();
    }

    @Override public void showDeleteConfirmation() {
        // The dialog is final so that the negative button's listener can dismiss this same
        // instance.
        final me.drakeet.materialdialog.MaterialDialog confirmationDialog = new me.drakeet.materialdialog.MaterialDialog(this).
                setTitle(R.string.summary_video_confirmation_title)
                .setMessage(R.string.summary_video_confirmation_message);
        confirmationDialog.setPositiveButton(R.string.ok, new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.deleteVideo();
            }
        })
                .setNegativeButton(R.string.summary_video_confirmation_negative, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        confirmationDialog.dismiss();
                    }
                });
        confirmationDialog.show();
    }

    @Override public void showUnlistedSuccess() {
        // Adds a new player fragment for the same videoId.
        setupYoutubePlayer();
    }

    @Override public void showConfirmDialog() {
        showExitConfirmation();
    }

    /**
     * Only the onPlaying() event has an effect, and it asks the presenter to make the video private.
     * All other playback events are ignored.
     */
    class YoutubePlayerListener implements YouTubePlayer.PlaybackEventListener {

        @Override public void onPlaying() {
            presenter.makePrivate();
        }

        @Override public void onBuffering(boolean isBuffering) {

        }

        @Override public void onPaused() {

        }

        @Override public void onStopped() {

        }

        @Override public void onSeekTo(int newPositionMillis) {

        }
    }
}
