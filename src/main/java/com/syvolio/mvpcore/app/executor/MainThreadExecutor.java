/*
 * Contract for posting a Runnable to run on the main thread.
 */
package com.syvolio.mvpcore.app.executor;

public interface MainThreadExecutor {

    void post(Runnable r);

}
