package com.syvolio.android.weye.app;

import com.syvolio.android.weye.app.module.AppModule;
import com.syvolio.android.weye.app.module.InteractorModule;
import com.syvolio.android.weye.app.module.PresenterModule;
import com.syvolio.mvpcore.app.base.CoreApplication;

/**
 * The app's Application: the object graph is built from these modules when the process starts.
 */
public class WeyeApplication extends CoreApplication {

    @Override
    public Object[] getModules() {
        return new Object[]{new InteractorModule(), new PresenterModule(), new AppModule(this)};
    }
}
