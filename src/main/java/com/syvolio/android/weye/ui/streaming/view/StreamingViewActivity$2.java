package com.syvolio.android.weye.ui.streaming.view;

import android.view.MotionEvent;
import android.view.View;

class StreamingViewActivity$2 implements View.OnTouchListener {
  final StreamingViewActivity activity;

  StreamingViewActivity$2(StreamingViewActivity streamingViewActivity) {
    this.activity = streamingViewActivity;
  }

  /**
   * Only ACTION_DOWN is consumed, which also keeps later events of that gesture here. A tap while
   * the bars are hidden does nothing.
   */
  @Override public boolean onTouch(View view, MotionEvent event) {
    boolean retVal = false;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (activity.systemUiVisible) {
          activity.hideSystemUi();
        }
        retVal = true;
        break;
    }
    return retVal;
  }
}
