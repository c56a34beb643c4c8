/*
 * Main-screen presenter that passes setup and back requests straight to its view and handles
 * logout. Logout clears the stored user and then runs the Twitter logout interactor. Whichever way
 * that ends, the navigator opens the landing screen. Each start asks the view to show home.
 */
package com.syvolio.android.weye.ui.main.presenter;

import android.content.Context;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.interactor.twitter.LogoutTwitterInteractor;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.mvpcore.app.interactor.SimpleInteractorCallback;

/**
 * Concrete presenter implementation.
 *
 * @see MainPresenter
 */
public class MainPresenterImp extends MainPresenter {

    Navigator navigator;
    private UserRepository userRepository;
    private LogoutTwitterInteractor logoutTwitterInteractor;
    private Context context;

    public MainPresenterImp(UserRepository userRepository,
                            LogoutTwitterInteractor logoutTwitterInteractor,
                            Navigator navigator,
                            Context context) {
        this.userRepository = userRepository;
        this.logoutTwitterInteractor = logoutTwitterInteractor;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public void startStreamingSetup() {
        view.showStreamingSetup();
    }

    @Override
    public void goBack() {
        view.navigateBack();
    }

    @Override
    public void logout() {
        // The user is cleared before the Twitter logout starts, so it is gone even if that logout
        // fails.
        userRepository.clearUser();
        logoutTwitterInteractor.execute(new SimpleInteractorCallback() {
            @Override
            public void onComplete() {
                navigator.openLanding();
            }

            @Override
            public void onError(Throwable t) {
                // A failed Twitter logout still ends at the landing screen, the same as a
                // successful one.
                navigator.openLanding();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        view.showHome();
    }
}
