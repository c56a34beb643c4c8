/*
 * Looks up each view of SetupStreamingFragment's layout by id, stores it in the matching fragment
 * field, and attaches click listeners that forward to the fragment's handler methods. inject must
 * run after the layout exists in source, and reset later nulls the stored fields so the fragment
 * drops its view references. Each nested listener keeps the fragment it was built with and calls
 * one handler from doClick.
 */
package com.syvolio.android.weye.ui.setupstreaming.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolio.android.weye.R;

/**
 * Binds the views of {@link SetupStreamingFragment} and wires their click
 * listeners to the fragment's handlers.
 */
public class SetupStreamingFragment$$ViewInjector<T extends SetupStreamingFragment> implements ButterKnife.Injector<T> {
	/**
	 * findRequiredView fails with an exception naming the quoted field or method when the id is
	 * absent, and castView fails the same way on a wrong view type, so a layout change shows up
	 * here rather than as a null field later.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		target.titleEditText = finder.castView(finder.findRequiredView(source, R.id.et_broadcast_title, "field 'etBroadcastTitle'"), R.id.et_broadcast_title, "field 'etBroadcastTitle'");
		// One lookup feeds both the field and its listener; the view variable is reused for each
		// pair, so each listener must be set before the next lookup replaces it.
		view = finder.findRequiredView(source, R.id.btn_start_broadcast, "field 'startBroadcastButtonView' and method 'onStartBroadcastClick'");
		target.startBroadcastButtonView = finder.castView(view, R.id.btn_start_broadcast, "field 'startBroadcastButtonView'");
		view.setOnClickListener(new StartBroadcastClickListener(this, target));
		target.buttonsContainer = finder.castView(finder.findRequiredView(source, R.id.ll_buttons_container, "field 'llButtonsContainer'"), R.id.ll_buttons_container, "field 'llButtonsContainer'");
		target.publishStatusIcon = finder.castView(finder.findRequiredView(source, R.id.iv_publish_status, "field 'ivPublishStatus'"), R.id.iv_publish_status, "field 'ivPublishStatus'");
		target.publishStatusText = finder.castView(finder.findRequiredView(source, R.id.tv_publish_status, "field 'tvPublishStatus'"), R.id.tv_publish_status, "field 'tvPublishStatus'");
		target.twitterStatusIcon = finder.castView(finder.findRequiredView(source, R.id.iv_twitter_status, "field 'ivTwitterStatus'"), R.id.iv_twitter_status, "field 'ivTwitterStatus'");
		target.twitterStatusText = finder.castView(finder.findRequiredView(source, R.id.tv_twitter_status, "field 'tvTwitterStatus'"), R.id.tv_twitter_status, "field 'tvTwitterStatus'");
		view = finder.findRequiredView(source, R.id.ll_twitter_status, "field 'llTwitterStatus' and method 'onChangeTwitterStatus'");
		target.twitterStatusLayout = finder.castView(view, R.id.ll_twitter_status, "field 'llTwitterStatus'");
		view.setOnClickListener(new TwitterStatusClickListener(this, target));
		target.loadingLayout = finder.castView(finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'"), R.id.rl_loading, "field 'rlLoading'");
		// The close and publish-status views get listeners but no fields, which is why reset has
		// nothing to clear for them.
		view = finder.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
		view.setOnClickListener(new CloseClickListener(this, target));
		view = finder.findRequiredView(source, R.id.ll_publish_status, "method 'onChangePublishStatus'");
		view.setOnClickListener(new PublishStatusClickListener(this, target));
	}

	/**
	 * Clears the nine bound fields only; the listeners stay on their views and still hold the
	 * fragment.
	 */
	@Override
	public void reset(T target) {
		target.titleEditText = null;
		target.startBroadcastButtonView = null;
		target.buttonsContainer = null;
		target.publishStatusIcon = null;
		target.publishStatusText = null;
		target.twitterStatusIcon = null;
		target.twitterStatusText = null;
		target.twitterStatusLayout = null;
		target.loadingLayout = null;
	}

	/**
	 * DebouncingOnClickListener drops clicks that arrive in quick succession before calling
	 * doClick; onStartBroadcastClick also ignores the click until the start button has finished
	 * expanding.
	 */
	static class StartBroadcastClickListener extends DebouncingOnClickListener {
		final SetupStreamingFragment$$ViewInjector injector;
		final SetupStreamingFragment fragment;

		StartBroadcastClickListener(SetupStreamingFragment$$ViewInjector injector, SetupStreamingFragment fragment) {
			this.injector = injector;
			this.fragment = fragment;
		}

		@Override
		public void doClick(View view) {
			fragment.onStartBroadcastClick();
		}
	}

	/**
	 * Forwards to onChangeTwitterStatus, which asks the presenter to toggle Twitter.
	 */
	static class TwitterStatusClickListener extends DebouncingOnClickListener {
		final SetupStreamingFragment$$ViewInjector injector;
		final SetupStreamingFragment fragment;

		TwitterStatusClickListener(SetupStreamingFragment$$ViewInjector injector, SetupStreamingFragment fragment) {
			this.injector = injector;
			this.fragment = fragment;
		}

		@Override
		public void doClick(View view) {
			fragment.onChangeTwitterStatus();
		}
	}

	/**
	 * Forwards to onCloseClick, which hides the keyboard before the presenter goes back.
	 */
	static class CloseClickListener extends DebouncingOnClickListener {
		final SetupStreamingFragment$$ViewInjector injector;
		final SetupStreamingFragment fragment;

		CloseClickListener(SetupStreamingFragment$$ViewInjector injector, SetupStreamingFragment fragment) {
			this.injector = injector;
			this.fragment = fragment;
		}

		@Override
		public void doClick(View view) {
			fragment.onCloseClick();
		}
	}

	/**
	 * Forwards to onChangePublishStatus, which opens the privacy dialog.
	 */
	static class PublishStatusClickListener extends DebouncingOnClickListener {
		final SetupStreamingFragment$$ViewInjector injector;
		final SetupStreamingFragment fragment;

		PublishStatusClickListener(SetupStreamingFragment$$ViewInjector injector, SetupStreamingFragment fragment) {
			this.injector = injector;
			this.fragment = fragment;
		}

		@Override
		public void doClick(View view) {
			fragment.onChangePublishStatus();
		}
	}
}
