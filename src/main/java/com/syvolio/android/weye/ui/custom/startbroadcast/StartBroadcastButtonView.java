package com.syvolio.android.weye.ui.custom.startbroadcast;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Start button that, once laid out, slides up into place as a square and then expands to its full
 * width, telling its listener when each step ends.
 */
public class StartBroadcastButtonView extends TextView {

    private Listener listener;

    public StartBroadcastButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts the animation on the first layout only, when the size becomes known.
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0 && oldh == 0 && w > 0) {
            setTranslationY(h);
            setScaleX((float) h / w);
            animate().translationY(0).withEndAction(new Runnable() {
                @Override public void run() {
                    if (listener != null) {
                        listener.onSlideUpFinished();
                    }
                    animate().scaleX(1).withEndAction(new Runnable() {
                        @Override public void run() {
                            if (listener != null) {
                                listener.onExpandFinished();
                            }
                        }
                    });
                }
            });
        }
    }

    public interface Listener {
        void onSlideUpFinished();

        void onExpandFinished();
    }
}
