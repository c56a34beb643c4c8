package com.syvolio.android.bandwidthindicatorview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.syvolio.android.bandwidthindicatorview.R;

/**
 * Draws columnCount filled columns rising left to right; columns past the setPercent level are
 * drawn faded.
 */
public class BandwidthIndicatorView extends View {

    private int columnCount;
    private Column[] columns;
    private int[] colors;
    /**
     * Holds a column index derived in setPercent, not a percentage; column i is dimmed only when i
     * > lastOpaqueColumn.
     */
    private int lastOpaqueColumn;

    public BandwidthIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastOpaqueColumn = 0;
        readAttributes(attrs);
    }

    public BandwidthIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lastOpaqueColumn = 0;
        readAttributes(attrs);
    }

    private void initColumns() {
        // With no columns there is nothing to size or draw.
        if (columnCount == 0) {
            return;
        }
        // Both operands are int, so the division truncates before the float assignment: width 200
        // with 3 columns gives 66, not 66.67.
        float jumpOnX = getWidth() / columnCount;
        float jumpOnY = getHeight() / columnCount;
        columns = new Column[columnCount];
        // Seed lines sit one step left of column 0, so the first loop pass shifts them into column
        // 0's position.
        Line lastRightLine = new Line(0, 0, 0, getHeight());
        Line lastLeftLine = new Line(-jumpOnX, getHeight(), -jumpOnX, getHeight() + jumpOnY);
        Line lastBottomLine = new Line(-jumpOnX, getHeight(), 0, getHeight());
        for (int i = 0; i < columns.length; i++) {
            Column column = new Column();
            // rightLine is the column's right edge, rising (i+1)*jumpOnY from the bottom. In a
            // 300x300 view with 3 columns, column 1's right edge is at x=200 and reaches y=100.
            column.rightLine = new Line(lastRightLine.startX + jumpOnX, getHeight(), lastRightLine.endX + jumpOnX, lastRightLine.endY - jumpOnY);
            // leftLine tops out at height - i*jumpOnY, so column 0 gets y=height and draws as a
            // triangle, and each left top meets the previous column's right top.
            column.leftLine = new Line(lastLeftLine.startX + jumpOnX, getHeight(), lastLeftLine.endX + jumpOnX, lastLeftLine.endY - jumpOnY);
            column.bottomLine = new Line(lastBottomLine.startX + jumpOnX, getHeight(), lastBottomLine.endX + jumpOnX, getHeight());
            column.diagonalLine = new Line(column.leftLine.startX, column.leftLine.endY, column.rightLine.endX, column.rightLine.endY);
            columns[i] = column;
            lastRightLine = column.rightLine;
            lastLeftLine = column.leftLine;
            lastBottomLine = column.bottomLine;
        }
    }

    private void drawColumns(Canvas canvas) {
        for (int i = 0; i < columnCount; i++) {
            // colors must be set, with at least columnCount entries, before the first draw.
            Column column = columns[i];
            Path path = new Path();
            path.moveTo(column.leftLine.startX, column.leftLine.startY);
            path.lineTo(column.leftLine.endX, column.leftLine.endY);
            path.lineTo(column.diagonalLine.endX, column.diagonalLine.endY);
            // The fill closes the shape back to the start, so bottomLine is never drawn.
            path.lineTo(column.rightLine.startX, column.rightLine.startY);
            Paint paint = new Paint();
            paint.setColor(colors[i]);
            if (i > lastOpaqueColumn)
                paint.setAlpha(40);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BandwidthIndicator);
        // Defaults to 0 when numCols is absent from the layout.
        columnCount = typedArray.getInt(R.styleable.BandwidthIndicator_numCols, 0);
        // Recycling returns the array to the pool, so it must not be read after this call.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawColumns(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Columns are rebuilt on every layout pass, once getWidth and getHeight hold the new size.
        initColumns();
    }


    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setPercent(int percent) {
        // Integer math maps the percentage to a column index, rounding down. With 5 columns, 50
        // gives 2, so columns 0 to 2 stay opaque.
        lastOpaqueColumn = (columnCount * percent) / 100;
        invalidate();
    }

    class Line {
        private float startX;
        private float startY;
        private float endX;
        private float endY;

        public Line(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }
    }

    class Column {
        private Line leftLine;
        private Line rightLine;
        private Line bottomLine;
        private Line diagonalLine;

        private Column() {}
    }
}
