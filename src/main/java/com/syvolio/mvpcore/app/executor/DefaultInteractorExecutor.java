/*
 * Runs each non-null Interactor on a ThreadPoolExecutor with 3 core threads. The work queue is
 * unbounded, so tasks wait in it instead of starting threads 4 and 5. The queue is static, so all
 * instances share it.
 */
package com.syvolio.mvpcore.app.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultInteractorExecutor implements InteractorExecutor {

    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    private ThreadPoolExecutor executor;

    public DefaultInteractorExecutor(){
        executor = new ThreadPoolExecutor(3, 5, 120, keepAliveUnit, workQueue);
    }

    @Override public void execute(Interactor interactor) {
        if (interactor != null){
            executor.submit(interactor);
        }
    }
}
