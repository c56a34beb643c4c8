package com.syvolio.android.weye.ui.intro.base.view;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Positive-button listener: opens YouTube live events through the presenter, then calls
 * dialog.dismiss().
 */
class IntroViewActivity$1 implements View.OnClickListener {
  final IntroViewActivity activity;
  final MaterialDialog dialog;

  IntroViewActivity$1(IntroViewActivity activity, MaterialDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    activity.presenter.openYoutubeLiveEvents();
    dialog.dismiss();
  }
}
