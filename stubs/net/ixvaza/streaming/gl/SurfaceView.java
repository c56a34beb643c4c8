// Stand-in for the streaming engine's camera preview view (the engine is not served by any
// registry). The camera is a device here, so nothing is drawn on it.
package net.ixvaza.streaming.gl;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The surface a session would show its camera preview on; made from a layout.
 */
public class SurfaceView extends android.view.SurfaceView {

    public SurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
