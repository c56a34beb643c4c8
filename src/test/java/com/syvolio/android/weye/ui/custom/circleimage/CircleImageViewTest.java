/*
 * Checks CircleImageView's pixel output, using Robolectric's native graphics so that bitmaps and
 * canvases hold real pixels. stripes builds a 400x200 source of four colour bands, so the colour
 * of any output pixel shows which source column it came from. One test calls centerCrop directly
 * and reads pixels of the result. The other lays the view out at 100x100 in an activity and draws
 * it into a bitmap, first with a bitmap and then with a colour drawable. It checks that the centre
 * shows the image while a corner stays almost transparent.
 */
package com.syvolio.android.weye.ui.custom.circleimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE mode backs Bitmap and Canvas with real rendering, which the getPixel checks on drawn
 * output depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleImageViewTest {

    /** Four 100-wide stripes: red, green, blue, yellow. */
    private static Bitmap stripes() {
        Bitmap src = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                // x / 100 maps each column to a band index from 0 to 3; for example, x = 250 gives
                // index 2, which is blue.
                src.setPixel(x, y, colors[x / 100]);
            }
        }
        return src;
    }

    /**
     * 400x200 into 50 wide by 100 high: scaled by 0.5 to 200x100 and centred, so the middle
     * 100 of the source (half green, half blue) shows.
     */
    @Test
    public void centerCropScalesToCoverAndCentres() {
        CircleImageView view = new CircleImageView(Robolectric.buildActivity(Activity.class).get());
        // The asserts fix the result at 50 wide and 100 high. Scale is max(50/400, 100/200) = 0.5,
        // giving 200x100, and the crop skips (200 - 50) / 2 = 75 scaled columns. Column 10 is
        // scaled 85, or source 170, which is green; column 40 is scaled 115, or source 230, which
        // is blue.
        Bitmap crop = view.centerCrop(stripes(), 100, 50);
        assertEquals(50, crop.getWidth());
        assertEquals(100, crop.getHeight());
        assertEquals(Color.GREEN, crop.getPixel(10, 50));
        assertEquals(Color.BLUE, crop.getPixel(40, 50));
    }

    /**
     * A bitmap, and then a colour drawable, which is no bitmap.
     */
    @Test
    public void drawsTheImageAsACircle() {
        // setup() takes the activity through create, start and resume, so a content view set later
        // gets attached and laid out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleImageView view = new CircleImageView(activity);
        view.setImageBitmap(stripes());
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(frame, new ViewGroup.LayoutParams(100, 100));
        // Running the main looper lets the pending layout pass give the view its 100x100 size
        // before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // For the square view the same centre crop applies: scale 0.5 gives 200x100, and 50
        // columns are skipped. x = 30 lands on source column 160, which is green, and x = 70 lands
        // on column 240, which is blue.
        assertEquals(Color.GREEN, drawn.getPixel(30, 50));
        assertEquals(Color.BLUE, drawn.getPixel(70, 50));
        // Outside the circle only the nearly transparent plain image remains.
        assertTrue(Color.alpha(drawn.getPixel(3, 3)) < 10);

        // A ColorDrawable has no bitmap, so this sends the view down its non-bitmap drawing path.
        view.setImageDrawable(new ColorDrawable(Color.RED));
        // The target is cleared so that the corner alpha and the centre colour come only from this
        // second draw.
        drawn.eraseColor(Color.TRANSPARENT);
        view.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(50, 50));
        assertTrue(Color.alpha(drawn.getPixel(3, 3)) < 10);
    }
}
