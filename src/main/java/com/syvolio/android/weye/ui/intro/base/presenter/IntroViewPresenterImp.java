/*
 * Drives the intro sign-in flow. requestAuthToken fetches a token for the chosen account through
 * an interactor, builds a User from it, then asks another interactor whether YouTube live
 * streaming is enabled. If it is, the user is stored and slide two is shown; if not, the view
 * shows the YouTube live dialog. Opening live events sets the static YOUTUBE_ACTIVATION state, and
 * the next onResume resets that state and repeats the check with the stored token. While resumed,
 * the presenter is registered on the event bus, whose slide-finish events move the view between
 * slides.
 */
package com.syvolio.android.weye.ui.intro.base.presenter;

import android.content.Intent;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.event.intro.GoogleSlideFinish;
import com.syvolio.android.weye.domain.event.intro.StreyeSlideFinish;
import com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.CheckYoutubeLiveEnable;
import com.syvolio.android.weye.domain.model.User;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.mvpcore.app.interactor.InteractorTypedCallback;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class IntroViewPresenterImp extends IntroViewPresenter {
   private static final String TAG               = IntroViewPresenterImp.class.getName();
   /**
    * Set only when a token arrives. onResume reads its token after a return from live events, so a
    * token must have been obtained before openYoutubeLiveEvents is used.
    */
   private              User   currentUser;
   /**
    * Holds the account name across the asynchronous token request, so the callback can put it on
    * the new User.
    */
   private              String email;
   private Bus                       bus;
   private GetAuthTokenInteractor    authTokenInteractor;
   private CheckYoutubeLiveEnable    checkYoutubeLiveEnableInteractor;
   private Navigator                 navigator;
   private UserRepository            userRepository;

   public IntroViewPresenterImp(
           Bus bus,
           GetAuthTokenInteractor authTokenInteractor,
           CheckYoutubeLiveEnable checkYoutubeLiveEnableInteractor,
           Navigator navigator,
           UserRepository userRepository
   ) {
      this.bus = bus;
      this.authTokenInteractor = authTokenInteractor;
      this.checkYoutubeLiveEnableInteractor = checkYoutubeLiveEnableInteractor;
      this.navigator = navigator;
      this.userRepository = userRepository;
   }

   private void checkYoutubeLiveEnable(String authToken) {
      checkYoutubeLiveEnableInteractor.execute(authToken, new CheckYoutubeLiveEnableCallback());
   }

   private void onYoutubeEnabled() {
      view.showSlideTwo();
   }

   private void onYoutubeNotEnabled() {
      view.showYoutubeLiveDialog();
   }

   private void saveUser() {
      userRepository.setUser(currentUser);
   }

   @Override
   public void openYoutubeLiveEvents() {
      navigator.openUrl("https://www.youtube.com/my_live_events");
      // Set after the page opens, so the next onResume repeats the live check.
      IntroPresenterState.currentState = IntroPresenterState.IntroState.YOUTUBE_ACTIVATION;
   }

   @Override
   public void requestAuthToken(String accountName) {
      email = accountName;
      authTokenInteractor.execute(accountName, new GoogleAuthInteractorCallback());
   }

   @Override
   public void onIntroComplete() {

   }

   @Override
   public void onResume() {
      super.onResume();
      // The presenter is registered only between onResume and onPause, so bus events posted while
      // it is paused are not delivered to it.
      bus.register(this);

      if (IntroPresenterState.currentState.equals(IntroPresenterState.IntroState.YOUTUBE_ACTIVATION)) {
         // Reset the state so the check runs only once
         IntroPresenterState.currentState = IntroPresenterState.IntroState.BASE;
         checkYoutubeLiveEnable(currentUser.getAuthToken());
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      bus.unregister(this);
   }

   @Subscribe
   public void onGoogleSigninFinish(GoogleSlideFinish event) {
      view.showSlideTwo();
   }

   @Subscribe
   public void onStreyeSlideFinish(StreyeSlideFinish event) {
      view.showSlideOne();
   }

   /**
    * Receives the results of the token request; its private constructor leaves the outer presenter
    * as the only place that creates it.
    */
   class GoogleAuthInteractorCallback implements InteractorTypedCallback<String> {
      private GoogleAuthInteractorCallback() {}

      @Override
      public void onResult(String authToken) {
         // A null token ends the flow without any message: no user is built and no check runs.
         if (authToken != null) {
            currentUser = new User();
            currentUser.setEmail(email);
            currentUser.setAuthToken(authToken);
            checkYoutubeLiveEnable(authToken);
         }
      }

      @Override
      public void onError(Throwable throwable) {
         // A needed consent opens the consent page; any other failure, such as no network, shows
         // the sign-in error dialog.
         if (throwable instanceof UserRecoverableAuthException) {
            Intent recoverIntent = ((UserRecoverableAuthException) throwable).getIntent();
            navigator.getActivity()
                    .startActivityForResult(recoverIntent, 1001);
         } else {
            view.showSignInErrorDialog();
         }
      }
   }

   class CheckYoutubeLiveEnableCallback implements InteractorTypedCallback<Boolean> {
      private CheckYoutubeLiveEnableCallback() {}

      @Override
      public void onResult(Boolean enabled) {
         // The user is saved only once live streaming is confirmed, before the view moves to slide
         // two.
         if (enabled) {
            saveUser();
            onYoutubeEnabled();
         } else {
            onYoutubeNotEnabled();
         }
      }

      @Override
      public void onError(Throwable throwable) {
         // A failed check is handled like a disabled one, so the user sees the YouTube live dialog
         // and is not saved.
         onYoutubeNotEnabled();
      }
   }
}
