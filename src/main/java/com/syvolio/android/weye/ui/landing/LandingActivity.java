package com.syvolio.android.weye.ui.landing;

import android.app.Activity;
import android.os.Bundle;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.mvpcore.app.base.CoreApplication;

import javax.inject.Inject;

/**
 * Launcher screen with no view: sends a stored user to the main screen and anyone else to the
 * intro, then finishes.
 */
public class LandingActivity extends Activity {

    @Inject UserRepository userRepository;

    @Inject Navigator navigator;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CoreApplication) getApplication()).inject(this);
        navigator.setActivity(this);
        if (userRepository.hasUser()) {
            navigator.openMain();
        } else {
            navigator.openIntro();
        }
        finish();
    }
}
