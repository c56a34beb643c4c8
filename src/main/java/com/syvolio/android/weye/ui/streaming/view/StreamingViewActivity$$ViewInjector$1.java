package com.syvolio.android.weye.ui.streaming.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Share button listener. The debouncing base class ignores a second tap that arrives too soon, so
 * a double tap shares once.
 */
class StreamingViewActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final StreamingViewActivity$$ViewInjector injector;
  final StreamingViewActivity target;

  StreamingViewActivity$$ViewInjector$1(StreamingViewActivity$$ViewInjector streamingViewActivity$$ViewInjector, StreamingViewActivity streamingViewActivity) {
    this.injector = streamingViewActivity$$ViewInjector;
    this.target = streamingViewActivity;
  }

  @Override public void doClick(View view) {
    this.target.onShareClick();
  }
}
