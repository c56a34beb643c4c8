/*
 * Fills one solid shape whose top edge slopes across the view and whose bottom is the view's
 * bottom edge. The constructors set up the paint and read orientation, offset and colour.
 * onSizeChanged rebuilds path from the new width and height, and onDraw fills the path it built.
 * path stays null until onSizeChanged has run.
 */
package com.syvolio.montainview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class MontainView extends View {

  private int montainColor = Color.WHITE;
  private int floatingButtonSize;
  private int floatingMargin;
  private Paint paint;
  private Path path;
  private int orientation = 0;
  private int offset;

  public MontainView(Context context) {
    super(context);
    initPaint();
    readAttributes(null);
  }

  public MontainView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
    readAttributes(attrs);
  }

  private void initPaint() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.WHITE);
    setWillNotDraw(false);
    // floatingMargin is set here and floatingButtonSize in readAttributes; both feed the slope
    // height s = floatingButtonSize/3 + floatingMargin.
    floatingMargin = (int) getContext().getResources().getDimension(R.dimen.material_floating_margin);
  }

  /**
   * The top edge runs from (width, offset) to (0, s). The moveTo splits the outline into two
   * triangles, which the fill style fills and which together cover the quadrilateral down to the
   * bottom edge.
   */
  private Path buildLeftSlopePath(int offset) {
    Path p = new Path();
    p.moveTo(getWidth(), offset);
    p.lineTo(0, floatingButtonSize/3 + floatingMargin);
    p.lineTo(0, getHeight());
    p.moveTo(0, getHeight());
    p.lineTo(getWidth(), getHeight());
    p.lineTo(getWidth(), getHeight());
    p.lineTo(getWidth(), offset);

    p.close();
    return p;
  }

  /**
   * This mirrors buildLeftSlopePath: the top edge runs from (0, offset) to (width, s).
   */
  private Path buildRightSlopePath(int offset) {
    Path p = new Path();
    p.moveTo(0, offset);
    p.lineTo(getWidth(), floatingButtonSize/3 + floatingMargin);
    p.lineTo(getWidth(), getHeight());
    p.moveTo(getWidth(), getHeight());
    p.lineTo(0, getHeight());
    p.lineTo(0, offset);

    p.close();
    return p;
  }

  private void readAttributes(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.montainview);
    orientation = typedArray.getInt(R.styleable.montainview_orientation, 0);
    offset = (int) typedArray.getDimension(R.styleable.montainview_offset, getContext().getResources().getDimension(R.dimen.default_offset));
    floatingButtonSize = (int) getContext().getResources().getDimension(R.dimen.material_floating_button_size);
    montainColor = typedArray.getColor(R.styleable.montainview_montain_color, montainColor);
    typedArray.recycle();
    // This runs after initPaint, so a montain_color attribute replaces the white set there.
    paint.setColor(montainColor);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawPath(path, paint);
  }

  @Override protected void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    if (orientation == 0){
      path = buildLeftSlopePath(offset);
    } else {
      path = buildRightSlopePath(offset);
    }
  }

}
