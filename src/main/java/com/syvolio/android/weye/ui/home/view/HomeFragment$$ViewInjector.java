/*
 * Binds the home fragment's logo, arrow and message views by resource id and wires the start
 * button's click to the fragment's onStartButtonClick; reset clears the three view fields.
 */
package com.syvolio.android.weye.ui.home.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolio.android.weye.R;

public class HomeFragment$$ViewInjector<T extends HomeFragment>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the string names the
        // field in that error.
        target.logoView = finder.castView(finder.findRequiredView(source, R.id.iv_home_logo, "field 'ivHomeLogo'"), R.id.iv_home_logo, "field 'ivHomeLogo'");
        target.messageArrowView = finder.castView(finder.findRequiredView(source, R.id.iv_message_arrow, "field 'ivMessageArrow'"), R.id.iv_message_arrow, "field 'ivMessageArrow'");
        target.messageTextView = finder.castView(finder.findRequiredView(source, R.id.tv_message_text, "field 'tvMessageText'"), R.id.tv_message_text, "field 'tvMessageText'");
        view = finder.findRequiredView(source, R.id.fab_start_button, "method 'onFabStartButtonClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not call onStartClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View v) {
                target.onStartButtonClick();
            }
        });
    }

    @Override public void reset(T target) {
        target.logoView = null;
        target.messageArrowView = null;
        target.messageTextView = null;
    }
}
