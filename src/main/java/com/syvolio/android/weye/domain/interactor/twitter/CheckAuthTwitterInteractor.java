/*
 * Base for the Twitter login check: setCallback stores the callback and queues the interactor, and
 * then the subclass's run, on the executor thread, calls one of the notify methods, which post the
 * result to the main thread.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public abstract class CheckAuthTwitterInteractor extends AbstractInteractor implements Interactor {

    protected CheckAuthTwitterInteractorCallback callback;
    protected CheckAuthTwitterInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }

    /**
     * The callback is assigned before execute so that it is in place by the time run posts a
     * result.
     */
    public void setCallback(CheckAuthTwitterInteractorCallback callback) {
        this.callback = callback;

        interactorExecutor.execute(this);
    }

    /**
     * The callback is invoked inside the posted runnable, so it runs on the main thread and not on
     * the worker thread.
     */
    protected void notifyAuthenticated(){
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onAuthenticated();
            }
        });
    }

    protected void notifyNotAuthenticated(){
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onNotAuthenticated();
            }
        });
    }

    public interface CheckAuthTwitterInteractorCallback{
        void onAuthenticated();
        void onNotAuthenticated();
    }
}
