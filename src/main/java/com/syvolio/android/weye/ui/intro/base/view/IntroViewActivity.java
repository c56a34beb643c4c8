/*
 * Intro screen activity that pages through slides in a ViewPager and crossfades three Ken Burns
 * background images as pages 1 and 2 are selected. onResume wires up the adapter, the page
 * listener, the indicator and the animations, then restores the page held in the static
 * SlideAdapterState.currentSlide, which the page listener keeps up to date. Account picker results
 * pass the account name to the presenter to request a token. The presenter drives the screen back
 * through IntroView: paging, the YouTube live dialog whose buttons call into the presenter, and
 * the sign-in error dialog.
 */
package com.syvolio.android.weye.ui.intro.base.view;

import android.accounts.AccountManager;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.ui.intro.base.adapter.SlideAdapterState;
import com.syvolio.android.weye.ui.intro.base.adapter.SlidesAdapter;
import com.syvolio.android.weye.ui.intro.base.presenter.IntroViewPresenter;
import com.syvolio.mvpcore.app.base.CoreActionBarActivity;
import com.syvolio.mvpcore.app.presenter.Presenter;
import com.afollestad.materialdialogs.Theme;
import com.flaviofaria.kenburnsview.KenBurnsView;

import javax.inject.Inject;

import me.drakeet.materialdialog.MaterialDialog;
import me.relex.circleindicator.CircleIndicator;

public class IntroViewActivity extends CoreActionBarActivity implements IntroView {


  private static final String TAG = IntroViewActivity.class.getName();

  /**
   * Filled by IntroViewActivity$$ViewInjector; these view fields are null until that binding has
   * run.
   */
  protected ViewPager viewPager;
  protected KenBurnsView image1;
  protected KenBurnsView image2;
  protected KenBurnsView image3;

  protected CircleIndicator circleIndicator;
  /**
   * Set by IntroViewActivity$$InjectAdapter; the dialog click listeners reach it through the
   * activity.
   */
  @Inject IntroViewPresenter presenter;

  private PagerAdapter pagerAdapter;
  /**
   * Both crossfades share these two objects, and each transition replaces their listener before
   * starting them.
   */
  private Animation fadeOutAnimation, fadeInAnimation;


  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 1000 and 1001 are only handled on success; a cancelled picker or consent brings no data
    if (1000 == requestCode && resultCode == RESULT_OK) {
      handleAccountPicked(data);
    } else if (1001 == requestCode && resultCode == RESULT_OK) {
      onAccountResult(data);
    }
  }

  private void onAccountResult(Intent data) {
    handleAccountPicked(data);
  }

  /**
   * Both request codes end up here: it jumps to page 1 without animation, then asks the presenter
   * for an auth token for the chosen account. If the account-name extra is missing, null is passed
   * on.
   */
  private void handleAccountPicked(Intent data) {
    Log.d(TAG, "Account picked");
    viewPager.setCurrentItem(1, false);

    String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
    presenter.requestAuthToken(accountName);
  }


  private void loadAnimations() {
    fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.image_fade_in);
    fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.image_fade_out);
  }


  private void bindIndicator() {
    circleIndicator.setViewPager(viewPager);
  }


  /**
   * Empty body, so no action bar setup runs for this screen.
   */
  @Override protected void setupActionBar() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.main_base_view;
  }

  @Override public Presenter getPresenter() {
    return presenter;
  }

  /**
   * Order matters here. The listener and animations must be in place before setCurrentItem,
   * because moving to a different page calls onPageSelected at once, which starts a transition
   * that reads the animation fields. For example, a stored slide 2 selects page 2 and fades image2
   * out and image3 in. A new adapter is built on every resume.
   */
  @Override protected void onResume() {
    super.onResume();
    pagerAdapter = new SlidesAdapter(getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    // Keeps up to two pages on each side of the current one alive, instead of the default one.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setOnPageChangeListener(new ViewPagerListener());
    bindIndicator();
    loadAnimations();
    viewPager.setCurrentItem(SlideAdapterState.currentSlide, false);

  }

  /**
   * Fades image1 out and image2 in; the listeners hide image1 once its fade ends and show image2
   * as its fade starts.
   */
  private void transitionToImage2() {
    fadeOutAnimation.setAnimationListener(new FadeOutAnimationListener(image1));
    image1.startAnimation(fadeOutAnimation);
    fadeInAnimation.setAnimationListener(new FadeInAnimationListener(image2));
    image2.startAnimation(fadeInAnimation);
  }

  private void transitionToImage3() {
    fadeOutAnimation.setAnimationListener(new FadeOutAnimationListener(image2));
    image2.startAnimation(fadeOutAnimation);
    fadeInAnimation.setAnimationListener(new FadeInAnimationListener(image3));
    image3.startAnimation(fadeInAnimation);
  }

  @Override public void showSlideOne() {
    viewPager.setCurrentItem(1, true);
  }

  @Override public void showSlideTwo() {
    viewPager.setCurrentItem(2, true);
  }

  /**
   * Touches outside the dialog don't close it, so it only closes through a button; each button
   * calls the presenter and then dismisses the dialog.
   */
  @Override public void showYoutubeLiveDialog() {
    final MaterialDialog dialog = new MaterialDialog(this);
    dialog.setTitle(R.string.youtube_live_dialog_title);

    dialog.setMessage(R.string.youtube_live_dialog_text)
        .setCanceledOnTouchOutside(false)
        .setNegativeButton(R.string.youtube_dialog_negative, new CompleteIntroClickListener(this, dialog))
        .setPositiveButton(R.string.youtube_dialog_positive, new OpenLiveEventsClickListener(this, dialog));

    dialog.show();
  }

  /**
   * Light-themed dialog whose only button closes it, so the user can sign in again.
   */
  @Override public void showSignInErrorDialog() {
    new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
        .title(R.string.google_signin_error_title)
        .content(R.string.google_signin_error_text)
        .theme(Theme.LIGHT)
        .positiveText(R.string.ok)
        .show();
  }

  class ViewPagerListener implements ViewPager.OnPageChangeListener {

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Records the selected page in the static state so onResume can restore it. Pages 1 and 2 also
     * crossfade the background; page 0 only records the position, and any other position changes
     * nothing.
     */
    @Override public void onPageSelected(int position) {
      switch (position) {
        case 0:
          SlideAdapterState.currentSlide = 0;
          break;
        case 1:
          transitionToImage2();
          SlideAdapterState.currentSlide = 1;
          break;
        case 2:
          transitionToImage3();
          SlideAdapterState.currentSlide = 2;
          break;
      }
    }

    @Override public void onPageScrollStateChanged(int state) {

    }
  }

  /**
   * Sets its view to GONE when the fade ends, so the faded image no longer takes part in layout or
   * drawing.
   */
  class FadeOutAnimationListener implements Animation.AnimationListener {
    private View view;

    public FadeOutAnimationListener(View view) {
      this.view = view;
    }

    @Override public void onAnimationStart(Animation animation) {

    }

    @Override public void onAnimationEnd(Animation animation) {
      view.setVisibility(View.GONE);
    }

    @Override public void onAnimationRepeat(Animation animation) {

    }
  }

  /**
   * Makes its view VISIBLE as the fade starts, so an image that was GONE is drawn during its
   * fade-in.
   */
  class FadeInAnimationListener implements Animation.AnimationListener {
    private View view;

    public FadeInAnimationListener(View view) {
      this.view = view;
    }

    @Override public void onAnimationStart(Animation animation) {
      view.setVisibility(View.VISIBLE);
    }

    @Override public void onAnimationEnd(Animation animation) {

    }

    @Override public void onAnimationRepeat(Animation animation) {

    }
  }

  /**
   * Positive-button listener: opens YouTube live events through the presenter, then calls
   * dialog.dismiss().
   */
  static class OpenLiveEventsClickListener implements View.OnClickListener {
    final IntroViewActivity activity;
    final MaterialDialog dialog;

    OpenLiveEventsClickListener(IntroViewActivity activity, MaterialDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override public void onClick(View view) {
      activity.presenter.openYoutubeLiveEvents();
      dialog.dismiss();
    }
  }

  /**
   * Negative-button listener: tells the presenter the intro is complete, then calls
   * dialog.dismiss().
   */
  static class CompleteIntroClickListener implements View.OnClickListener {
    final IntroViewActivity activity;
    final MaterialDialog dialog;

    CompleteIntroClickListener(IntroViewActivity activity, MaterialDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override public void onClick(View view) {
      activity.presenter.onIntroComplete();
      dialog.dismiss();
    }
  }
}
