/*
 * Binds the summary screen's views and click handlers with ButterKnife. inject looks up each view
 * by id in source, stores five of them in the activity's fields, and wires the privacy, share and
 * delete buttons to the activity's handler methods. reset clears only the stored fields; the click
 * listeners stay on the views.
 */
package com.syvolio.android.weye.ui.streamingsummary.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolio.android.weye.R;

public class StreamingSummaryViewActivity$$ViewInjector<T extends StreamingSummaryViewActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted description when the id is not
        // found. Every id here must therefore exist in the layout the activity inflates.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.titleView = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvDuration'");
        target.durationView = finder.castView(view, R.id.tv_time, "field 'tvDuration'");
        view = finder.findRequiredView(source, R.id.tv_link, "field 'tvLink'");
        target.linkView = finder.castView(view, R.id.tv_link, "field 'tvLink'");
        view = finder.findRequiredView(source, R.id.privacy_button, "field 'buttonPrivacyStatus' and method 'onUnlistener'");
        target.privacyButton = finder.castView(view, R.id.privacy_button, "field 'buttonPrivacyStatus'");
        // Debouncing drops further clicks until the main thread has run again, so a quick double
        // tap opens one dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrivacyClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.progress, "field 'smoothProgressBar'");
        target.progressBar = finder.castView(view, R.id.progress, "field 'smoothProgressBar'");
        // Share and delete need only a listener, so no field is kept for these two views.
        view = finder.findRequiredView(source, R.id.bt_share, "method 'onShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShare(v);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_delete, "method 'onDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelete(v);
            }
        });
    }

    @Override
    public void reset(final T target) {
        target.titleView = null;
        target.durationView = null;
        target.linkView = null;
        target.privacyButton = null;
        target.progressBar = null;
    }
}
