/*
 * Posts each Runnable to the main looper's queue, so it runs later on the UI thread. The Handler
 * is bound to the main looper, so posting works from any thread.
 */
package com.syvolio.mvpcore.app.executor;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutorImp implements MainThreadExecutor {

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override public void post(Runnable r) {
        handler.post(r);
    }
}
