package com.syvolio.mvpcore.app.presenter;

import com.syvolio.mvpcore.app.View;

/**
 * Abstract class to every presenter that will be attached to the activity life cycle.
 *
 * <pre>
 *   {@code
 *    public class SimplePresenter extends Presenter<View> {
 *
 *      public SimplePresenter() {
 *        super();
 *      }
 *
 *      public void onCreate() {
 *         super();
 *         //Handle the code before onStart of the view attaching in next.
 *      }
 *
 *      public void onStart() {
 *         super();
 *         //Handle the code before onResume of the view attaching in next.
 *      }
 *
 *      public void onResume() {
 *         super();
 *         //Handle the code before onPause of the view attaching in next.
 *      }
 *
 *      public void onPause() {
 *         super();
 *      }
 *
 *      public void onStop() {
 *         super();
 *      }
 *
 *      public void onDestory() {
 *         super();
 *      }
 *   }
 * </pre>
 *
 */
public abstract class Presenter<T extends View> extends CorePresenter<T> {

  /**
   * You should use it for the work before the view is shown. This method is called before
   * {@code onStart()}.
   */
  public void onCreate() {
  }

  /**
   * You should use it for when the view is in focus, e.g. register events or handle
   * the user input of the views. This method is called after {@code onStart()}.
   */
  public void onResume() {
  }

  /**
   * You should use it for when the window has focus, e.g. register events or handle
   * the user input to the views.
   */
  public void onPause() {
  }

  /**
   * This override only calls the empty CorePresenter hook, so subclasses calling super.onStart()
   * get no extra behavior from it.
   */
  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * This is an empty hook with no counterpart in CorePresenter. When it runs relative to the other
   * hooks depends entirely on the caller.
   */
  public void onDestroy() {
  }
}
