/*
 * Full-screen, immersive screen for a live broadcast, driven by an injected StreamingPresenter.
 * onCreate keeps the screen on and colors the bandwidth bar. Each onResume builds a fresh
 * StreamingAnimator at LOADING, reads quality, name, privacy and the tweet flag from the launching
 * Intent, starts the broadcast and hides the system bars. The presenter then pushes bandwidth,
 * elapsed time, state, errors and snackbars back through the public methods. The nested listeners
 * share the systemUiVisible flag to re-hide the bars, and button, back and dialog actions are
 * forwarded to the presenter.
 */
package com.syvolio.android.weye.ui.streaming.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.syvolio.android.bandwidthindicatorview.view.BandwidthIndicatorView;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.app.AnimatedView;
import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.ui.streaming.StreamingState;
import com.syvolio.android.weye.ui.streaming.animator.StreamingAnimator;
import com.syvolio.android.weye.ui.streaming.presenter.StreamingPresenter;
import com.syvolio.android.weye.utils.TimeUtils;
import com.syvolio.mvpcore.app.base.CoreActivity;
import com.syvolio.mvpcore.app.presenter.Presenter;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import java.util.HashMap;

import javax.inject.Inject;

import net.ixvaza.streaming.gl.SurfaceView;

public class StreamingViewActivity extends CoreActivity implements AnimatedView {

    BandwidthIndicatorView bandwidthIndicatorView;

    View shareView;

    View stopView;

    TextView elapsedTimeView;

    TextView liveTextView;

    SurfaceView surfaceView;

    View loadingView;

    @Inject
    StreamingPresenter presenter;

    /**
     * Read from the Intent in onResume just before startBroadcast, and null when the quality extra
     * is absent.
     */
    private Quality quality;

    private String streamingName;

    /**
     * Starts as UNLISTED, but loadPrivacy overwrites it on every resume, with null when the
     * streaming_privacy extra is absent.
     */
    private StreamingPrivacy privacy = StreamingPrivacy.UNLISTED;

    private boolean twitterEnabled = false;

    /**
     * Package-private so the nested listeners can reach it. SystemUiVisibilityListener sets it to
     * true while the system bars are shown, and the touch listener reads it.
     */
    boolean systemUiVisible = false;

    private StreamingAnimator animator;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initialize() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.streaming;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    private void loadQuality() {
        quality = (Quality) getIntent().getSerializableExtra("quality");
    }

    private void loadStreamingName() {
        streamingName = getIntent().getStringExtra("streaming_name");
    }

    private void loadPrivacy() {
        privacy = (StreamingPrivacy) getIntent().getSerializableExtra("streaming_privacy");
    }

    private void loadTwitterEnabled() {
        // Defaults to false when the twit extra is absent.
        twitterEnabled = getIntent().getBooleanExtra("twit", false);
    }

    public void setBandwidthPercent(int percent) {
        bandwidthIndicatorView.setPercent(percent);
    }

    public void setElapsedTime(int hour, int min, int sec) {
        elapsedTimeView.setText(TimeUtils.formatTime(hour, min, sec));
    }

    public void setState(StreamingState state) {
        animator.setState(state);
    }

    public void showErrorDialog(String message) {
        new MaterialDialog.Builder(this).title(R.string.error_title).content(message).theme(Theme.LIGHT)
                .positiveText(R.string.error_positive).callback(new ErrorDialogCallback(this)).show();
    }

    public StreamingState getState() {
        return animator.getState();
    }

    public void showExitDialog() {
        new MaterialDialog.Builder(this).title(R.string.exit_streaming_dialog_title)
                .content(R.string.exit_streaming_text).theme(Theme.LIGHT).positiveText(R.string.streaming_exit_positive)
                .negativeText(R.string.streaming_exit_negative).callback(new ExitDialogCallback(this)).show();
    }

    public void showShareView() {
        shareView.setVisibility(View.VISIBLE);
    }

    /**
     * Stop goes through onRetry, the same call the back button makes, so both paths end the same
     * way in the presenter.
     */
    public void onStopClick() {
        presenter.onRetry();
    }

    public void onShareClick() {
        presenter.postTwit();
    }

    public void showTwitterDuplicateError() {
        showSnackbar(getString(R.string.twitter_duplicate_error));
    }

    public void showSnackbar(String message) {
        SnackbarManager.show(Snackbar.with(this).text(message));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity by itself, and closing is left
        // to the presenter.
        presenter.onRetry();
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Keeps the display awake while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // bandwidthIndicatorView must already be set by the view injector at this point, or
        // setColors throws a NullPointerException.
        applyBandwidthColors();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, starting at LOADING. It must exist before startBroadcast so
        // that setState and getState have an animator to call.
        animator = new StreamingAnimator(this, StreamingState.LOADING);
        loadQuality();
        loadStreamingName();
        loadPrivacy();
        loadTwitterEnabled();
        // All four values come from the Intent reads just above. A missing extra reaches the
        // presenter as null, or as false for the tweet flag.
        presenter.startBroadcast(quality, streamingName, privacy, twitterEnabled);
        setSystemUiListener();
        setTouchListener();
        // Hides the bars at once, and the two listeners installed just above handle any later
        // reappearance.
        hideSystemUi();
    }

    private void applyBandwidthColors() {
        // All five colors use the same resource, so the indicator draws in a single color.
        bandwidthIndicatorView.setColors(getResources().getColor(R.color.bandwidth_bar_color),
                getResources().getColor(R.color.bandwidth_bar_color), getResources().getColor(R.color.bandwidth_bar_color),
                getResources().getColor(R.color.bandwidth_bar_color), getResources().getColor(R.color.bandwidth_bar_color));
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    private void setSystemUiListener() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    private void setTouchListener() {
        surfaceView.setOnTouchListener(new HideSystemUiTouchListener(this));
    }

    final void hideSystemUi() {
        // The LAYOUT flags lay content out as if the bars were gone, so it does not jump when they
        // show or hide. IMMERSIVE without STICKY means a swipe brings the bars back and fires the
        // visibility listener.
        final int flags =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public HashMap<Integer, View> getViews() {
        // Builds a new map on each call, keyed by the same ids the view injector binds.
        // surfaceView is left out, so only the six overlay views are exposed.
        final HashMap<Integer, View> views = new HashMap<>();
        views.put(R.id.bandwidth_indicator, bandwidthIndicatorView);
        views.put(R.id.stop, stopView);
        views.put(R.id.elapsed_time, elapsedTimeView);
        views.put(R.id.share, shareView);
        views.put(R.id.live_text, liveTextView);
        views.put(R.id.loading, loadingView);
        return views;
    }

    static class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
        final StreamingViewActivity activity;

        SystemUiVisibilityListener(StreamingViewActivity activity) {
            this.activity = activity;
        }

        @Override public void onSystemUiVisibilityChange(int visibility) {
            // Example: a visibility of 0 after a swipe gives 0 here, so the bars count as visible.
            // With FULLSCREEN set, the bars are hidden and the flag is cleared.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                // System bars became visible: hide them again after two seconds.
                activity.systemUiVisible = true;
                // new Handler() posts to the current thread's looper. Each reappearance schedules
                // its own task, and each task just reapplies the flags.
                new Handler().postDelayed(new HideSystemUiTask(this), DateUtils.SECOND_IN_MILLIS * 2);
            } else {
                activity.systemUiVisible = false;
            }
        }

        static class HideSystemUiTask implements Runnable {
            final SystemUiVisibilityListener listener;

            HideSystemUiTask(SystemUiVisibilityListener listener) {
                this.listener = listener;
            }

            @Override public void run() {
                this.listener.activity.hideSystemUi();
            }
        }
    }

    static class HideSystemUiTouchListener implements View.OnTouchListener {
        final StreamingViewActivity activity;

        HideSystemUiTouchListener(StreamingViewActivity activity) {
            this.activity = activity;
        }

        @Override public boolean onTouch(View view, MotionEvent event) {
            boolean consumed = false;
            // Only ACTION_DOWN is consumed, and returning true keeps the rest of the gesture
            // coming to this listener. Every other action returns false.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A tap on the video while the bars are shown hides them right away instead of
                    // waiting for the delayed task.
                    if (activity.systemUiVisible) {
                        activity.hideSystemUi();
                    }
                    consumed = true;
                    break;
            }
            return consumed;
        }
    }

    static class ErrorDialogCallback extends MaterialDialog.ButtonCallback {
        final StreamingViewActivity activity;

        ErrorDialogCallback(StreamingViewActivity activity) {
            this.activity = activity;
        }

        /**
         * Only the positive button is overridden, so closing the error dialog any other way does
         * not reach the presenter.
         */
        @Override public void onPositive(MaterialDialog dialog) {
            activity.presenter.onError();
        }
    }

    static class ExitDialogCallback extends MaterialDialog.ButtonCallback {
        final StreamingViewActivity activity;

        ExitDialogCallback(StreamingViewActivity activity) {
            this.activity = activity;
        }

        /**
         * The negative button has no override, so declining only closes the dialog and makes no
         * presenter call.
         */
        @Override public void onPositive(MaterialDialog dialog) {
            activity.presenter.onExit();
        }
    }
}
