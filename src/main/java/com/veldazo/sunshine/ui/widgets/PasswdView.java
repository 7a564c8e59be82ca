/*
 * Draws its own six-cell frame over a numeric EditText. The constructors all run init, which
 * limits input to digits and builds the two paints. After that, each draw reads the current text
 * length to decide how many cells get a dot. The text buffer is the only state, and the filter in
 * init caps its length at the number of cells, so every dot has a cell.
 */
package com.veldazo.sunshine.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Pay-password field: an EditText that takes up to six digits and draws one box per digit, with a
 * dot in each filled box instead of the digit itself.
 */
public class PasswdView extends EditText {
    private static final int LENGTH = 6;

    private Paint borderPaint;
    private Paint dotPaint;
    private final RectF cell = new RectF();

    public PasswdView(Context context) {
        super(context);
        init();
    }

    public PasswdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A numeric keyboard with the password variation, and the LengthFilter below stops typing
        // at LENGTH characters.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // The transparent background leaves only the cells that onDraw paints over the parent.
        setBackgroundColor(Color.TRANSPARENT);

        float density = getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp in pixels, so on a density-3 screen the border is 3 px wide.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.LTGRAY);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.DKGRAY);
    }

    /**
     * Draws the boxes and dots only; the text itself is never drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // A stroke is centred on the rectangle edge, so every cell is inset by half its width to
        // keep the outer lines inside the view. With a width of 606 and a stroke of 3, half is 1.5
        // and cellWidth is (606-3)/6 = 100.5; the last cell ends at 604.5, which is width minus
        // half.
        float half = borderPaint.getStrokeWidth() / 2;
        float cellWidth = (width - 2 * half) / LENGTH;
        int filled = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            cell.set(half + i * cellWidth, half, half + (i + 1) * cellWidth, height - half);
            canvas.drawRect(cell, borderPaint);
            if (i < filled) {
                // The dot radius is an eighth of the cell's shorter side, so a 100.5 x 120 cell
                // gets a radius of about 12.6.
                canvas.drawCircle(cell.centerX(), cell.centerY(), Math.min(cellWidth, height) / 8, dotPaint);
            }
        }
    }
}
