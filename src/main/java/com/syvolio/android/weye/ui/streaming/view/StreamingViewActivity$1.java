package com.syvolio.android.weye.ui.streaming.view;

import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;

/**
 * Keeps systemUiVisible in sync with the bars and hides them again automatically.
 */
class StreamingViewActivity$1 implements View.OnSystemUiVisibilityChangeListener {
  final StreamingViewActivity activity;

  StreamingViewActivity$1(StreamingViewActivity streamingViewActivity) {
    this.activity = streamingViewActivity;
  }

  @Override public void onSystemUiVisibilityChange(int visibility) {
    // A cleared FULLSCREEN bit means the status bar is now on screen.
    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
      // System bars became visible: hide them again after two seconds.
      activity.systemUiVisible = true;
      // The Handler is bound to the looper of the thread delivering this callback.
      new Handler().postDelayed(new StreamingViewActivity$1$1(this), DateUtils.SECOND_IN_MILLIS * 2);
    } else {
      activity.systemUiVisible = false;
    }
  }
}
