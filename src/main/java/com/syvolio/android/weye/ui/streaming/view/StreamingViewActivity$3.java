package com.syvolio.android.weye.ui.streaming.view;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Error dialog callback; it only reports the acknowledgement to the presenter.
 */
class StreamingViewActivity$3 extends MaterialDialog.ButtonCallback {
  final StreamingViewActivity activity;

  StreamingViewActivity$3(StreamingViewActivity streamingViewActivity) {
    this.activity = streamingViewActivity;
  }

  @Override public void onPositive(MaterialDialog dialog) {
    activity.presenter.onError();
  }
}
