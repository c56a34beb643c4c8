/*
 * Shows its image as a circle. Each draw first lets the ImageView draw the drawable almost
 * transparent, then turns the drawable into a bitmap and center-crops it to the view's size. It
 * then paints a circle filled from that bitmap through a shader, centred in the view with a radius
 * of half the view width.
 */
package com.syvolio.android.weye.ui.custom.circleimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

    private Paint paint;

    public CircleImageView(Context context) {
        super(context);
        initialize();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }
    private void initialize () {
        initPaint();
    }

    private void initPaint () {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public Bitmap centerCrop (Bitmap src, int dstHeight, int dstWidth) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        float widthScale = ((float) dstWidth) / srcWidth;
        float heightScale = ((float) dstHeight) / srcHeight;
        // The larger scale makes the source cover the whole target. Example: a 200x100 source into
        // 50x50 gives scales 0.25 and 0.5, picks 0.5, so the target is 100x50 at x offset -25, and
        // the overhang on each side is clipped.
        float srcScale = Math.max(widthScale, heightScale);
        float targetWidth = srcWidth * srcScale;
        float targetHeight = srcHeight * srcScale;
        float xOffset = (dstWidth - targetWidth) / 2;
        float yOffset = (dstHeight - targetHeight) / 2;
        RectF destRect = new RectF(xOffset, yOffset, xOffset + targetWidth, yOffset + targetHeight);
        Bitmap dst = Bitmap.createBitmap(dstWidth, dstHeight, src.getConfig());
        Canvas canvas = new Canvas(dst);
        // A null source rect draws the whole source bitmap scaled into destRect, and a null paint
        // uses default drawing.
        canvas.drawBitmap(src, null, destRect, null);
        return dst;
    }

    /**
     * A bitmap image is used as it is; any other drawable (vector, colour, shape) is drawn at the
     * view's size into a new bitmap. A copy is drawn, opaque, because the shown drawable carries
     * the near-zero image alpha.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Drawable copy = drawable.getConstantState().newDrawable(getResources()).mutate();
        copy.setAlpha(0xFF);
        copy.setBounds(0, 0, getWidth(), getHeight());
        // The view must be laid out first, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        copy.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Alpha 1 out of 255 makes the ImageView's own drawing nearly invisible, so the circle
        // drawn next is what shows. The shader reads bitmap pixels directly, so this alpha does
        // not reach the circle.
        setImageAlpha(0x01);
        super.onDraw(canvas);

        if (getDrawable() != null) {
            Bitmap sourceBitmap = toBitmap(getDrawable());
            Bitmap croppedBitmap = centerCrop(sourceBitmap, getHeight(), getWidth());
            // The cropped bitmap is already view-sized, so CLAMP only decides what fills any area
            // outside it.
            BitmapShader shader = new BitmapShader(croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float radii = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight()) / 8f;
            Paint drawPaint = new Paint();
            drawPaint.setAntiAlias(true);
            drawPaint.setShader(shader);
            // Integer halves of the view size set the centre; for a width of 101 the centre x and
            // the radius are both 50. The radius follows width alone.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, drawPaint);
        }
    }
}
