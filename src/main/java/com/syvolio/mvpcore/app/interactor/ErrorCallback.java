package com.syvolio.mvpcore.app.interactor;

/**
 * Base interface to all Callbacks in a {@link com.syvolio.mvpcore.app.executor.Interactor}.
 * All Callbacks <b>must</b> inherit and override the onError() method.
 *
 */
public interface ErrorCallback {

  /**
   * Notify views once an error occurs in the {@link com.syvolio.mvpcore.app.executor.Interactor}.
   *
   * @param t
   */
  public abstract void onError(Throwable t);
}
