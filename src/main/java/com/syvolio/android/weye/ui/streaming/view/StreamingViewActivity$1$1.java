package com.syvolio.android.weye.ui.streaming.view;

/**
 * Delayed re-hide posted by the visibility listener; it runs even if the bars were hidden again in
 * the meantime.
 */
class StreamingViewActivity$1$1 implements Runnable {
  final StreamingViewActivity$1 listener;

  StreamingViewActivity$1$1(StreamingViewActivity$1 streamingViewActivity$1) {
    this.listener = streamingViewActivity$1;
  }

  @Override public void run() {
    this.listener.activity.hideSystemUi();
  }
}
