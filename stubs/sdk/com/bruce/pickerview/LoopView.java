/*
 * Stand-in for the wheel picker library's com.bruce.pickerview.LoopView, which no registry serves
 * here. Written from the app's calls (the age page); not the library's code.
 * A working wheel: draws the strings of setDataList in rows with the selected one centred between
 * two lines, scrolls with a drag, flings, snaps to a row, and moves to a tapped row. When it comes
 * to rest after the user moved it, the LoopScrollListener gets the index; setDataList and
 * setInitPosition move it without calling the listener. Reads no XML attributes. It does not wrap
 * around: the first and last rows are the ends.
 */
package com.bruce.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int VISIBLE_ROWS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OverScroller scroller;
    private int itemHeight;
    private int touchSlop;
    private int minFling;
    private int maxFling;

    private List<String> items = new ArrayList<>();
    private int selected;
    /** Scroll position in pixels: row i is centred when offset == i * itemHeight. */
    private float offset;
    private LoopScrollListener listener;

    private VelocityTracker velocity;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean flinging;
    private boolean settling;

    private final Runnable step = this::step;

    public LoopView(Context context) {
        super(context);
        init(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFFAFAFAF);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF313131);
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(Math.max(1f, metrics.density));
        itemHeight = Math.round(textSize * 2.2f);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
    }

    // ---- what the age page calls ----

    /** The rows to show; keeps the current index (clamped to the new list). */
    public void setDataList(List<String> list) {
        items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        stop();
        moveTo(selected);
        requestLayout();
    }

    /** Moves the wheel to this index (clamped) without calling the listener. */
    public void setInitPosition(int position) {
        stop();
        moveTo(position);
    }

    public void setLoopListener(LoopScrollListener listener) {
        this.listener = listener;
    }

    /** The index of the centred row. */
    public int getSelectedItem() {
        return selected;
    }

    // ---- wheel ----

    private int clamp(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private int maxOffset() {
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    private int nearestRow() {
        return clamp(Math.round(offset / itemHeight));
    }

    private void moveTo(int index) {
        selected = clamp(index);
        offset = selected * itemHeight;
        invalidate();
    }

    private void stop() {
        scroller.forceFinished(true);
        removeCallbacks(step);
        flinging = false;
        settling = false;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = centerPaint.measureText("0000");
        for (String item : items) {
            widest = Math.max(widest, centerPaint.measureText(item));
        }
        int width = Math.round(widest) + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = centerY();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, linePaint);
        if (items.isEmpty()) {
            return;
        }
        int first = Math.max(0, (int) Math.floor((offset - centerY) / itemHeight));
        int last = Math.min(items.size() - 1, (int) Math.ceil((offset + getHeight() - centerY) / itemHeight));
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            Paint paint;
            if (distance < half) {
                paint = centerPaint;
            } else {
                paint = textPaint;
                float fade = 1f - distance / Math.max(centerY, 1f);
                paint.setAlpha(Math.round(255 * Math.max(0.15f, fade)));
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(items.get(i), centerX, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = Math.max(0f, Math.min(offset + lastY - y, maxOffset()));
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                velocity.computeCurrentVelocity(1000, maxFling);
                float speed = velocity.getYVelocity();
                recycleVelocity();
                if (dragging && Math.abs(speed) > minFling) {
                    flinging = true;
                    scroller.fling(0, Math.round(offset), 0, Math.round(-speed), 0, 0, 0, maxOffset());
                    postOnAnimation(step);
                } else if (dragging) {
                    settleTo(nearestRow());
                } else {
                    // a tap: bring the tapped row to the centre
                    settleTo(nearestRow() + Math.round((event.getY() - centerY()) / itemHeight));
                    performClick();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocity();
                dragging = false;
                settleTo(nearestRow());
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleVelocity() {
        if (velocity != null) {
            velocity.recycle();
            velocity = null;
        }
    }

    /** Scrolls to a row; the listener hears of it when the wheel comes to rest. */
    private void settleTo(int index) {
        index = clamp(index);
        int from = Math.round(offset);
        int to = index * itemHeight;
        if (from == to) {
            rest(index);
            return;
        }
        settling = true;
        scroller.startScroll(0, from, 0, to - from, 250);
        postOnAnimation(step);
    }

    /** One animation frame: follows the scroller, then snaps after a fling, then rests. */
    private void step() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            postOnAnimation(step);
        } else if (flinging) {
            flinging = false;
            settleTo(nearestRow());
        } else if (settling) {
            settling = false;
            rest(nearestRow());
        }
    }

    private void rest(int index) {
        moveTo(index);
        if (listener != null) {
            listener.onItemSelect(selected);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        recycleVelocity();
        super.onDetachedFromWindow();
    }
}
