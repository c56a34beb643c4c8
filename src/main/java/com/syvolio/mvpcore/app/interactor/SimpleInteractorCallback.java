package com.syvolio.mvpcore.app.interactor;

/**
 * Callbacks for simple {@link com.syvolio.mvpcore.app.interactor.SimpleInteractor} that means that it does not process
 * any data and it does not return anything, just a status.
 *
 */
public interface SimpleInteractorCallback extends ErrorCallback {

  /**
   * Deliver the result of the Interactor work. This method runs in the main thread,
   * so it is safe to update the views.
   */
  void onComplete();
}
