package com.syvolio.montainview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 300x400 MontainLayout with offset 150 and a 56x56 button: the slope runs between y = 34
 * (56/3 + margin 16) and y = 150, and the button's centre sits on it 34 along from its right end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class MontainLayoutTest {

    @Test
    public void leftSlopeFallsToTheRightWithTheButtonNearItsLowEnd() {
        Button button = layOut("left");
        assertEquals(268.3, button.getX() + 28, 0.5);
        assertEquals(137.7, button.getY() + 28, 0.5);
    }

    @Test
    public void rightSlopeRisesToTheRightWithTheButtonNearItsHighEnd() {
        Button button = layOut("right");
        assertEquals(268.3, button.getX() + 28, 0.5);
        assertEquals(46.3, button.getY() + 28, 0.5);
    }

    /** Lays the layout out and checks that it is filled in its colour below the slope only. */
    private static Button layOut(String orientation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MontainLayout layout = new MontainLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.orientation, orientation)
                .addAttribute(R.attr.offset, "150px")
                .addAttribute(R.attr.montain_color, "#0000FF")
                .build());
        Button button = new Button(activity);
        layout.addView(button, new RelativeLayout.LayoutParams(56, 56));
        activity.setContentView(layout, new ViewGroup.LayoutParams(300, 400));
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // At x = 150 the slope is at y = 92 in both orientations.
        assertEquals(0, bitmap.getPixel(150, 89));
        assertEquals(Color.BLUE, bitmap.getPixel(150, 95));
        assertEquals(Color.BLUE, bitmap.getPixel(10, 390));
        return button;
    }
}
