package com.syvolio.mvpcore.app.interactor;

import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

/**
 * Responsible to handle typed task
 *
 * <pre>
 * {@code
 *  TypedInteractor<String, User> typedInteractor = new TypedInteractor<String, User>(mainThreadExecutor, interactorExecutor) {
 *    @Override
 *    public User process(String s) {
 *      //Process the data
 *      return;
 *    }
 *  };
 *
 *  typedInteractor.execute("input data", new InteractorTypedCallback<User>() {
 *    public void onResult(User user) {
 *      //Handle the user result
 *    }
 *
 *    public void onError(Throwable t) {
 *      //Handle the error
 *    }
 *  });
 * }
 * </pre>
 *
 *
 * @param <T1> Type of the {@code processInput}
 * @param <T2> Type of the {@code result} after processing data from {@code processInput}
 */
public abstract class TypedInteractor<T1, T2> extends AbstractInteractor implements Interactor {

  /**
   * Callback to async notify all the listeners.
   */
  public InteractorTypedCallback<T2> callback;

  /**
   * Data to be processed.
   */
  protected T1 input;


  /**
   * Constructor that assign the mainThreadExecutor and interactorExecutor to use it.
   *
   * @param mainThreadExecutor
   * @param interactorExecutor
   */
  public TypedInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
    super(mainThreadExecutor, interactorExecutor);
  }

  /**
   * abstract method to process data.
   *
   * @param processInput
   * @return
   */
  public abstract T2 process(T1 processInput);

  /**
   * @param input Data to be processed.
   * @param callback
   */
  final public void execute(T1 input, InteractorTypedCallback<T2> callback) {
    // The callback and input are set before this object is handed to the executor, because run()
    // reads both fields. A second execute before run starts overwrites them.
    this.callback = callback;
    this.input = input;
    interactorExecutor.execute(this);
  }

  @Override
  public void run() {

    try {
      // The result is held in a final local so the posted Runnable delivers this run's value. A
      // null result is passed to onResult unchanged.
      final T2 result = process(input);
      mainThreadExecutor.post(new Runnable() {
        @Override
        public void run() {
          callback.onResult(result);
        }
      });
    } catch (final Throwable e) {
      // Throwables from process, Errors included, reach onError on the main thread instead of
      // propagating into the executor.
      mainThreadExecutor.post(new Runnable() {
        @Override
        public void run() {
          callback.onError(e);
        }
      });
    }
  }
}
