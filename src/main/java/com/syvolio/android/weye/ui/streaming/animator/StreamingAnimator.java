/*
 * Maps each StreamingState to changes on the streaming screen's views. onStateChanged hands the
 * new state to applyState, which sets the status text and toggles visibility. Each state only adds
 * to what earlier states set, so the screen shows the intended result when states arrive in the
 * order LOADING, STARTING, RECORDING, LIVE.
 */
package com.syvolio.android.weye.ui.streaming.animator;

import android.view.View;
import android.widget.TextView;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.app.Animator;
import com.syvolio.android.weye.ui.streaming.StreamingState;
import com.syvolio.android.weye.ui.streaming.view.StreamingViewActivity;

public class StreamingAnimator extends Animator<StreamingState, StreamingViewActivity> {

    public StreamingAnimator(StreamingViewActivity view, StreamingState initialState) {
        super(view, initialState);
    }

    private void showLoadingText() {
        ((TextView) findView(R.id.live_text)).setText(context.getString(R.string.live_loading));
    }

    private void showBufferingText() {
        ((TextView) findView(R.id.live_text)).setText(context.getString(R.string.live_buffering));
    }

    private void showLiveText() {
        ((TextView) findView(R.id.live_text)).setText(context.getString(R.string.live));
    }

    /**
     * COMPLETE and ERROR have no case, so the views keep whatever the last handled state left on
     * screen.
     */
    protected void applyState(StreamingState state) {
        switch (state) {
            case LOADING:
                showLoadingText();
                // LOADING hides the share button, the elapsed time and the bandwidth indicator;
                // STARTING and RECORDING bring back the last two.
                findView(R.id.share).setVisibility(View.INVISIBLE);
                findView(R.id.elapsed_time).setVisibility(View.INVISIBLE);
                findView(R.id.bandwidth_indicator).setVisibility(View.INVISIBLE);
                break;
            case STARTING:
                findView(R.id.bandwidth_indicator).setVisibility(View.VISIBLE);
                break;
            case RECORDING:
                showBufferingText();
                findView(R.id.elapsed_time).setVisibility(View.VISIBLE);
                break;
            case LIVE:
                showLiveText();
                findView(R.id.loading).setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override public void onStateChanged(StreamingState state) {
        applyState(state);
    }

}
