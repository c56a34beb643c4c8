/*
 * Keeps elapsed time in hours, minutes and seconds for a loop that a subclass's run drives, and
 * posts each tick and the finish to a callback on the main thread. setCallback starts the loop,
 * and stop clears the running flag that the loop checks.
 */
package com.syvolio.android.weye.domain.interactor.common;

import com.syvolio.mvpcore.app.executor.Interactor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.interactor.AbstractInteractor;

public abstract class TimerInteractor extends AbstractInteractor implements Interactor {

	TimerInteractorCallback callback;
	
	protected int seconds = 0;
	protected int minutes = 0;
	protected int hours = 0;
	
	protected int interval =  1;
	
	/**
	 * Volatile so that a stop call from another thread is seen by the loop on the executor thread.
	 */
	protected volatile boolean running = true;
	
	protected TimerInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
		super(mainThreadExecutor, interactorExecutor);
	}

	/**
	 * Stops the timer loop by setting running to false.
	 */
	public void stop(){
		this.running = false;
	}

	/**
	 * Stores the callback before queuing this interactor, so the posts made by run find it set.
	 */
	public void setCallback(TimerInteractorCallback callback) {
		this.callback = callback;

		interactorExecutor.execute(this);
	}
	
	/**
	 * Carries seconds into minutes and minutes into hours, and hours has no upper bound, so
	 * 0:59:59 becomes 1:00:00.
	 */
	protected void advanceTime(){
		if (seconds < 59){
			seconds++;
		}else{
			seconds = 0;
			if(minutes < 59){
				minutes ++;
			}else{
				minutes = 0;
				hours++;
			}
		}
	}
	
	public void notifyTimeChanged(){
        // The posted runnable reads the fields when it runs on the main thread, not when it is
        // posted.
        mainThreadExecutor.post(new Runnable() {
			@Override
			public void run() {
				callback.onTick(hours, minutes, seconds);
			}
        });
    }
	
	public void notifyFinished(){
        mainThreadExecutor.post(new Runnable() {
			@Override
			public void run() {
				callback.onFinished();
			}
        });
    }

	public interface TimerInteractorCallback{
		void onTick(int hours, int minutes, int seconds);
		void onFinished();
	}
}
