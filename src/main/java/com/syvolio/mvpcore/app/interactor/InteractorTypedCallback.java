package com.syvolio.mvpcore.app.interactor;

/**
 * Callbacks for Interactor<b>s</b> that are supposed to process data of a given type.
 * @param <T> type of data that this Interactor will process and return.
 *
 */
public interface InteractorTypedCallback<T> extends ErrorCallback {

  /**
   * Deliver the result of the Interactor work. This method runs in the main thread,
   * so it is safe to update the views.
   *
   * @param result
   */
  void onResult(T result);
}
