/*
 * Base for sending a tweet: send stores the message and callback, then queues the interactor. The
 * subclass's run reports its outcome through notifySent or notifyFailed, and each of these posts
 * to the main thread.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public abstract class SendTwitInteractor extends AbstractInteractor implements Interactor {

    protected String message;
    protected SendTwitCallback callback;

    protected SendTwitInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }

    protected void notifySent(){
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onSent();
            }
        });
    }

    /**
     * The exception parameter is final so that the anonymous runnable can capture it and hand it
     * to onFailed on the main thread.
     */
    protected void notifyFailed(final Exception exception){
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(exception);
            }
        });
    }

    /**
     * Both fields are set before execute, so run reads the message and callback of this call.
     */
    public void send(String message, SendTwitCallback callback){
        this.callback = callback;
        this.message = message;
        interactorExecutor.execute(this);
    }

    public interface SendTwitCallback{
        void onSent();
        void onFailed(Exception exception);
    }
}
