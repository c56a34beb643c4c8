package com.syvolio.android.bandwidthindicatorview.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syvolio.android.weye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class BandwidthIndicatorViewTest {

    /**
     * The streaming screen's bar (120x24, five columns): a level lights the columns up to
     * columns * level / 100 and fades the rest.
     */
    @Test
    public void columnsAboveTheLevelFade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.streaming);
        BandwidthIndicatorView bar = activity.findViewById(R.id.bandwidth_indicator);
        int green = activity.getResources().getColor(R.color.bandwidth_bar_color);
        bar.setColors(green, green, green, green, green);
        bar.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("255 255 255 40 40", alphas(bar, 50));
        assertEquals("255 255 40 40 40", alphas(bar, 39));
        assertEquals("255 255 255 255 255", alphas(bar, 100));
    }

    /**
     * A bar whose layout sets no numCols has no columns: it lays out and draws nothing.
     */
    @Test
    public void noColumnCountDrawsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BandwidthIndicatorView bar = new BandwidthIndicatorView(activity, null);
        activity.setContentView(bar, new ViewGroup.LayoutParams(120, 24));
        shadowOf(Looper.getMainLooper()).idle();

        bar.setPercent(50);
        Bitmap bitmap = Bitmap.createBitmap(120, 24, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        assertEquals(0, Color.alpha(bitmap.getPixel(60, 20)));
    }

    /** The alpha of each column just under its top edge, at the column's middle. */
    private static String alphas(BandwidthIndicatorView bar, int percent) {
        bar.setPercent(percent);
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        StringBuilder alphas = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Column i spans x 24i..24i+24; its top edge rises from y 24-4i to 24-4(i+1).
            alphas.append(i > 0 ? " " : "").append(Color.alpha(bitmap.getPixel(24 * i + 12, 24 - 4 * i - 1)));
        }
        return alphas.toString();
    }
}
