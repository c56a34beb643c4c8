package com.syvolio.mvpcore.app.interactor;

import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

/**
 * Base class for simple Interactor<b>s</b>.
 *
 * <pre>
 * {@code
 *   class MyInteractor extends SimpleInteractor {
 *      public MyInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
 *          super(mainThreadExecutor, interactorExecutor);
 *      }
 *
 *      public void doWork() {
 *          //Do the work
 *      }
 *   }
 *
 *   new MyInteractor(mainThreadExecutor, interactorExecutor)
 *          .execute(new SimpleInteractorCallback() {
 *              public void onError(Throwable t) {
 *                  //Handle the error
 *              }
 *
 *              public void onComplete() {
 *                  //Handle the result
 *              }
 *          })
 * }
 * </pre>
 *
 */
public abstract class SimpleInteractor extends AbstractInteractor implements Interactor {

  /**
   * Callback to async notify all the listeners.
   */
  SimpleInteractorCallback callback;

  /**
   *
   * @param mainThreadExecutor The executor responsible to execute code that will deliver the responsibility in the <b>main</b> thread.
   * @param interactorExecutor
   */
  public SimpleInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
    super(mainThreadExecutor, interactorExecutor);
  }

  /**
   * The simple heavy task you want to run.
   */
  public abstract void doWork();

  /**
   * Public method has to be called to run the heavy task that has been implemented.
   *
   * @param callback Callback to async notify all the listeners.
   */
  public void execute(SimpleInteractorCallback callback) {
    // The callback lives in a field. Calling execute again before an earlier run posts its result
    // replaces the callback that both runs will report to.
    this.callback = callback;
    interactorExecutor.execute(this);
  }

  @Override
  public void run() {
    // Any Throwable from doWork, Errors included, is caught and posted to onError. onComplete is
    // posted only when doWork returns normally.
    try {
      doWork();

      // Callbacks are delivered through the main thread executor, not from the worker thread that
      // ran doWork.
      mainThreadExecutor.post(new Runnable() {
        @Override
        public void run() {
          callback.onComplete();
        }
      });
    } catch (final Throwable e) {
      mainThreadExecutor.post(new Runnable() {
        @Override
        public void run() {
          callback.onError(e);
        }
      });
    }
  }
}
