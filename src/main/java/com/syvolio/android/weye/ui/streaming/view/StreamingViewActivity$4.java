package com.syvolio.android.weye.ui.streaming.view;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Exit dialog callback; the presenter decides how the stream is ended.
 */
class StreamingViewActivity$4 extends MaterialDialog.ButtonCallback {
  final StreamingViewActivity activity;

  StreamingViewActivity$4(StreamingViewActivity streamingViewActivity) {
    this.activity = streamingViewActivity;
  }

  @Override public void onPositive(MaterialDialog dialog) {
    activity.presenter.onExit();
  }
}
