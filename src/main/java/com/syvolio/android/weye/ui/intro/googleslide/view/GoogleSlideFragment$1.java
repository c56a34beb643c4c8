package com.syvolio.android.weye.ui.intro.googleslide.view;

import com.afollestad.materialdialogs.MaterialDialog;

class GoogleSlideFragment$1 extends MaterialDialog.ButtonCallback {
  final GoogleSlideFragment fragment;

  GoogleSlideFragment$1(GoogleSlideFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The button only dismisses the dialog; no retry is attempted.
   */
  @Override public void onPositive(MaterialDialog dialog) {
    dialog.dismiss();
  }
}
