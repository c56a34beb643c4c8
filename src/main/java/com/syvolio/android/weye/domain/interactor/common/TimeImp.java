package com.syvolio.android.weye.domain.interactor.common;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

/**
 * Counts up once per second until stop() clears running, posting each new time to the callback.
 */
public class TimeImp extends TimerInteractor {

	public TimeImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
		super(mainThreadExecutor, interactorExecutor);
	}

	@Override
	public void run() {
		// Each pass advances one second, then posts the time; the loop only ends once running is
		// false, as an interrupt during the sleep also sets it.
		while (running == true){
			advanceTime();
            notifyTimeChanged();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                running = false;
                notifyFinished();
			}
		}
	}
	
	
}
