package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for TimelineView of vipulasri's timelineview (not served here): a vertical timeline
 * cell drawing its marker in the middle, a line above it unless the row is the first, and a line
 * below it unless the row is the last.
 */
public class TimelineView extends View {

    private static final int NORMAL = 0;
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLY_ONE = 3;

    private final int markerSize;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int lineType = NORMAL;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = Math.round(24 * density);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    /** The line type of a row: first, last, the only one, or one in between. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLY_ONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int centerX = (left + right) / 2;
        int centerY = getHeight() / 2;
        int size = Math.min(markerSize, Math.min(right - left, getHeight()));
        int top = centerY - size / 2;
        int bottom = top + size;
        if (marker != null) {
            marker.setBounds(centerX - size / 2, top, centerX - size / 2 + size, bottom);
            marker.draw(canvas);
        }
        if (lineType == NORMAL || lineType == END)
            canvas.drawLine(centerX, 0, centerX, top, linePaint);
        if (lineType == NORMAL || lineType == START)
            canvas.drawLine(centerX, bottom, centerX, getHeight(), linePaint);
    }
}
