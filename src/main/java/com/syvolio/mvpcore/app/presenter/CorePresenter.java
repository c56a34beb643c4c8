package com.syvolio.mvpcore.app.presenter;

import com.syvolio.mvpcore.app.View;

/**
 * Abstract base class to every presenter. Extend this class to create a non-active
 * presenter or presenter that will not be attached to the activity/fragment life cycle.
 *
 * @param <T>>
 */
public abstract class CorePresenter<T extends View> {

  public T view;

  /**
   * Attach the view to the presenter
   *
   * @param view from the Android Activity or Fragment.
   */
  public void attachView(T view) {
    // This replaces any earlier view. Nothing in this class clears the field, so the view stays
    // referenced until attachView is called again.
    this.view = view;
  }

  /**
   * You should use it for when the view is visible.
   * E.g. This presenter wants to register itself as EventBus listener
   */
  public void onStart() {
  }

  /**
   * You should use it for when the view is not visible anymore.
   * E.g. This presenter wants to unregister itself as EventBus listener.
   */
  public void onStop() {
  }
}
