package com.syvolio.mvpcore.app.interactor;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

/**
 * Base class for every {@link com.syvolio.mvpcore.app.executor.Interactor}<b>s</b>.
 *
 */
public abstract class AbstractInteractor {

  /**
   * The executor responsible to execute code that will deliver the responsibility in the <b>main</b> thread.
   */
  public MainThreadExecutor mainThreadExecutor;

  /**
   * The executor responsible to execute the {@link com.syvolio.mvpcore.app.executor.Interactor}<b>s</b>.
   */
  public InteractorExecutor interactorExecutor;

  /**
   * Constructor that assign the main/interactor executors.
   * @param mainThreadExecutor
   * @param interactorExecutor
   */
  public AbstractInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
    // Both executors are stored exactly as given, with no null check, so a null executor only
    // fails later when execute() or run() first uses it.
    this.mainThreadExecutor = mainThreadExecutor;
    this.interactorExecutor = interactorExecutor;
  }
}
