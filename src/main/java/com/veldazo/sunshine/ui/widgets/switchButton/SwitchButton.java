/*
 * Draws an on/off switch whose checked state lives in CompoundButton. Every setChecked call
 * triggers a redraw, and onDraw reads isChecked to choose the track colour and the side the thumb
 * sits on. onMeasure supplies the default size when the layout leaves it open.
 */
package com.veldazo.sunshine.ui.widgets.switchButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch: a rounded track with a round thumb at the left (off) or the right (on). A tap
 * toggles it through CompoundButton, which also calls the OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {
    private static final int ON_COLOR = 0xFFFF8F00;
    private static final int OFF_COLOR = 0xFFE0E0E0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view must be clickable so that taps reach CompoundButton's toggle. Removing the
        // button drawable and background leaves only the shapes that onDraw paints.
        setClickable(true);
        setButtonDrawable(null);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Redraws the thumb on every change, from a tap or from code.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    /**
     * wrap_content gives 52 x 30 dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps an exact spec, limits the default to an at-most spec, and otherwise
        // uses the default. At density 2, wrap_content gives 104 x 60 px.
        int width = resolveSize((int) (52 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The padding is subtracted so the track is drawn inside it.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the height turns the track ends into semicircles and puts the thumb
        // centre one radius in from either end.
        float radius = height / 2;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);

        paint.setColor(isChecked() ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);

        // With a height of 60, the radius is 30 and the thumb radius is 27, leaving a 3 px ring of
        // track colour around the thumb.
        float inset = height / 10;
        // For a track from 0 to 104 with a radius of 30, the thumb centre is at 74 when checked
        // and at 30 when not.
        float thumbX = isChecked() ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, track.centerY(), radius - inset, paint);
    }
}
