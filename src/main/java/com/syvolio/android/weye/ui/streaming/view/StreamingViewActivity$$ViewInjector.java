/*
 * Binds the streaming layout's views into a StreamingViewActivity and wires its two buttons.
 * inject looks up each view by id in source through the finder and casts the typed ones. It stores
 * each view in the matching target field and attaches click listeners to the share and stop views.
 * reset clears the same seven fields back to null. The two listener classes forward clicks to the
 * target's onShareClick and onStopClick.
 */
package com.syvolio.android.weye.ui.streaming.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolio.android.bandwidthindicatorview.view.BandwidthIndicatorView;
import com.syvolio.android.weye.R;

import net.ixvaza.streaming.gl.SurfaceView;

public class StreamingViewActivity$$ViewInjector<T extends StreamingViewActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, and
    // castView checks the view's type before the field is assigned.
    view = finder.castView(finder.findRequiredView(source, R.id.bandwidth_indicator, "field 'bandwidthIndicatorView'"), R.id.bandwidth_indicator, "field 'bandwidthIndicatorView'");
    target.bandwidthIndicatorView = (BandwidthIndicatorView) view;
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClick'");
    target.shareView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onShareClick once.
    view.setOnClickListener(new ShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stop, "field 'stop' and method 'onStopClick'");
    target.stopView = view;
    view.setOnClickListener(new StopClickListener(this, target));
    view = finder.castView(finder.findRequiredView(source, R.id.elapsed_time, "field 'elapsedTime'"), R.id.elapsed_time, "field 'elapsedTime'");
    target.elapsedTimeView = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.live_text, "field 'liveText'"), R.id.live_text, "field 'liveText'");
    target.liveTextView = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.surface, "field 'surfaceView'"), R.id.surface, "field 'surfaceView'");
    target.surfaceView = (SurfaceView) view;
    // Kept as a plain View, so the loading layout element can be any widget type.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loadingView = view;
  }

  /**
   * Nulls exactly the fields that inject assigned, so this object stops holding views of a
   * torn-down layout. The click listeners set on those views stay in place.
   */
  @Override public void reset(T target) {
    target.bandwidthIndicatorView = null;
    target.shareView = null;
    target.stopView = null;
    target.elapsedTimeView = null;
    target.liveTextView = null;
    target.surfaceView = null;
    target.loadingView = null;
  }

  static class ShareClickListener extends DebouncingOnClickListener {
    final StreamingViewActivity$$ViewInjector injector;
    final StreamingViewActivity target;

    ShareClickListener(StreamingViewActivity$$ViewInjector injector, StreamingViewActivity target) {
      this.injector = injector;
      this.target = target;
    }

    @Override public void doClick(View view) {
      this.target.onShareClick();
    }
  }

  static class StopClickListener extends DebouncingOnClickListener {
    final StreamingViewActivity$$ViewInjector injector;
    final StreamingViewActivity target;

    StopClickListener(StreamingViewActivity$$ViewInjector injector, StreamingViewActivity target) {
      this.injector = injector;
      this.target = target;
    }

    @Override public void doClick(View view) {
      this.target.onStopClick();
    }
  }
}
