/*
 * Host activity for the main screen that stacks home and streaming-setup fragments in one
 * container. It hides the toolbar while setup is on top and shows it again when a fragment is
 * popped. Back presses and pauses are posted on the bus_main bus before the activity acts on them.
 * Creating the activity starts the Google token refresh service, and the close menu item asks the
 * presenter to log out.
 */
package com.syvolio.android.weye.ui.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.InjectView;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.domain.event.main.BackActionPressedEvent;
import com.syvolio.android.weye.domain.event.main.MainActivityPauseEvent;
import com.syvolio.android.weye.service.RefreshGoogleTokenService;
import com.syvolio.android.weye.ui.home.view.HomeFragment;
import com.syvolio.android.weye.ui.main.presenter.MainPresenter;
import com.syvolio.android.weye.ui.setupstreaming.view.SetupStreamingFragment;
import com.syvolio.mvpcore.app.base.CoreActionBarActivity;
import com.syvolio.mvpcore.app.presenter.Presenter;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Main view.
 *
 * @see MainView
 */
public class MainActivity extends CoreActionBarActivity implements MainView {

    @Inject
    protected MainPresenter presenter;

    @Inject
    @Named("bus_main")
    protected Bus bus;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.main_view;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * The presenter calls this on every start; coming back from another screen the back stack
     * still holds home (and maybe setup), so nothing is added again.
     */
    @Override
    public void showHome() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frm_fragment_container, HomeFragment.newInstance())
                .addToBackStack("HomeFragment")
                .commit();
    }

    @Override
    public void showStreamingSetup() {
        // Each call adds another setup fragment on top of whatever is there; no check is made for
        // one that is already showing.
        toolbar.setVisibility(View.INVISIBLE);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frm_fragment_container, SetupStreamingFragment.newInstance())
                .addToBackStack("SetupStreamingFragment")
                .commit();
    }

    @Override
    public void onBackPressed() {
        // The event goes out before the back stack changes, so subscribers see it while the setup
        // fragment may still be showing.
        bus.post(new BackActionPressedEvent());
        popFragmentOrFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // This runs on every create, including recreation after a configuration change, so the
       // service is started again each time.
       startService(new Intent(this, RefreshGoogleTokenService.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_close: {
                presenter.logout();
                return true;
            }
        }

        // Other items return false without calling the superclass handler.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.post(new MainActivityPauseEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar is set as the action bar on every resume, with the default title hidden.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void navigateBack() {
        popFragmentOrFinish();
    }

    private void popFragmentOrFinish() {
        FragmentManager fm = getSupportFragmentManager();
        // Home stays as the last entry. With two entries (home and setup), back pops to home and
        // restores the toolbar; with one entry the activity finishes instead of leaving an empty
        // container.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
            toolbar.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
}
