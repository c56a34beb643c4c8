/*
 * Wraps a MontainView in a RelativeLayout and places one floating child on the view's sloped top
 * edge. init reads two dimensions and the styleable attributes, then adds the MontainView with the
 * same attributes, so both use the same orientation and offset. After each layout pass, onLayout
 * moves the child at index 1 onto that edge. Orientation 0 uses setFloatingPositionRight; any
 * other value uses setFloatingPositionLeft.
 */
package com.syvolio.montainview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class MontainLayout extends RelativeLayout {

  private int montainColor = Color.WHITE;
  private int floatingMargin;
  private int floatingButtonSize;
  private int orientation = 0;
  private int offset;

  public MontainLayout(Context context) {
    super(context);
    init(null);
  }

  public MontainLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public MontainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs){
    floatingButtonSize = (int) getContext().getResources().getDimension(R.dimen.material_floating_button_size);
    floatingMargin = (int) getContext().getResources().getDimension(R.dimen.material_floating_margin);
    readAttributes(attrs);
    // This runs in the constructor, before any XML children are added, so the MontainView is at
    // index 0 and the first XML child is at index 1.
    addView(new MontainView(getContext(), attrs));
  }
  private void readAttributes(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.montainview);
    orientation = typedArray.getInt(R.styleable.montainview_orientation, 0);
    offset = (int) typedArray.getDimension(R.styleable.montainview_offset, getContext().getResources().getDimension(R.dimen.default_offset));
    montainColor = typedArray.getColor(R.styleable.montainview_montain_color, montainColor);
    typedArray.recycle();
  }

  private void setFloatingPositionLeft(View child) {
    Path path = new Path();
    // The slope's height at this end is s = floatingButtonSize/3 + floatingMargin, using integer
    // division; for example, size 56 and margin 16 give 18 + 16 = 34.
    path.moveTo(getWidth(), floatingButtonSize/3 + floatingMargin);
    path.lineTo(0, offset);
    float[] pos = new float[]{0f, 0f};
    PathMeasure measure = new PathMeasure(path, false);
    measure.getLength();
    // Takes the point at distance s along the line from its (width, s) end.
    measure.getPosTan(floatingButtonSize/3 + floatingMargin, pos, null);
    // Subtracting half the child's measured size centres the child on the point instead of placing
    // its top-left corner there.
    child.setX((pos[0] - child.getWidth() / 2));
    child.setY((pos[1] - child.getHeight() / 2));
  }

  private void setFloatingPositionRight(View child) {
    Path path = new Path();
    path.moveTo(0, floatingButtonSize/3 + floatingMargin);
    path.lineTo(getWidth(), offset);
    float[] pos = new float[]{0f, 0f};
    PathMeasure measure = new PathMeasure(path, false);
    float totalLength = measure.getLength();
    measure.getPosTan(totalLength - (floatingButtonSize/3 + floatingMargin), pos, null);
    child.setX((pos[0] - child.getWidth() / 2));
    child.setY((pos[1] - child.getHeight() / 2));
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Child 0 is the MontainView added in init(); the floating button is child 1.
    if (getChildCount() > 1){
      View floatingButton = getChildAt(1);
      if (orientation == 0){
        setFloatingPositionRight(floatingButton);
      } else {
        setFloatingPositionLeft(floatingButton);
      }
    }
  }

  @Override protected void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
  }

}
