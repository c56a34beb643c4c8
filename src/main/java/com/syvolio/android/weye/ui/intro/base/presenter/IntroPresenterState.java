/*
 * Holds the intro flow's state in a static field shared across the process, starting at BASE.
 */
package com.syvolio.android.weye.ui.intro.base.presenter;

public class IntroPresenterState {
   public enum IntroState {
      BASE, YOUTUBE_ACTIVATION;
   }

   public static IntroState currentState = IntroState.BASE;
}
