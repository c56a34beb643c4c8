package com.syvolio.android.weye.ui.intro.base.view;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Negative-button listener: tells the presenter the intro is complete, then calls
 * dialog.dismiss().
 */
class IntroViewActivity$2 implements View.OnClickListener {
  final IntroViewActivity activity;
  final MaterialDialog dialog;

  IntroViewActivity$2(IntroViewActivity activity, MaterialDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    activity.presenter.onIntroComplete();
    dialog.dismiss();
  }
}
