/*
 * Draws the image with rounded corners: the view is rendered into an offscreen bitmap, and each
 * corner's area outside its arc is then erased with a DST_OUT paint. The constructors read the
 * radii from layout attributes and build both paints once. Each draw then runs the four corner
 * painters on the offscreen canvas before copying the result to the real canvas.
 */
package com.veldazo.sunshine.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.veldazo.sunshine.R;

public class RoundAngleImageView extends ImageView {
    /**
     * Default radii in pixels, used for any corner whose own radius is zero; they may differ,
     * giving such corners an elliptical curve.
     */
    private int defaultRadiusX = 0;
    private int defaultRadiusY = 0;

    /**
     * A nonzero corner radius is used for both axes, so that corner is circular.
     */
    private int topLeftRadius = 0;
    private int bottomLeftRadius = 0;
    private int topRightRadius = 0;
    private int bottomRightRadius = 0;

    private Paint maskPaint;
    private Paint bitmapPaint;

    public RoundAngleImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // Values are read by index, so indices 0 to 5 must follow the attribute order in the
            // RoundAngleImageView styleable; an absent attribute keeps the field's current value.
            defaultRadiusX = a.getDimensionPixelSize(0, defaultRadiusX);
            defaultRadiusY = a.getDimensionPixelSize(1, defaultRadiusY);
            topLeftRadius = a.getDimensionPixelSize(2, topLeftRadius);
            bottomLeftRadius = a.getDimensionPixelSize(3, bottomLeftRadius);
            topRightRadius = a.getDimensionPixelSize(4, topRightRadius);
            bottomRightRadius = a.getDimensionPixelSize(5, bottomRightRadius);
            a.recycle();
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            defaultRadiusX = (int) (defaultRadiusX * density);
            defaultRadiusY = (int) (defaultRadiusY * density);
        }

        maskPaint = new Paint();
        maskPaint.setColor(0xFFFFFFFF);
        maskPaint.setAntiAlias(true);
        // DST_OUT clears destination pixels wherever this opaque paint draws, so each filled
        // corner path becomes transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    private void drawTopLeftCorner(Canvas canvas) {
        int radiusX = this.topLeftRadius == 0 ? this.defaultRadiusX : this.topLeftRadius;
        int radiusY = this.topLeftRadius == 0 ? this.defaultRadiusY : this.topLeftRadius;
        // The path runs from (0, radiusY) up to the corner, across to (radiusX, 0), then back
        // along the arc, enclosing only the sliver between the square corner and the curve; with
        // radius 10 that is the area outside the arc from (10,0) to (0,10).
        Path path = new Path();
        path.moveTo(0, radiusY);
        path.lineTo(0, 0);
        path.lineTo(radiusX, 0);
        RectF oval = new RectF(0, 0, radiusX * 2, radiusY * 2);
        // Starting at -90 degrees (the oval's top point) and sweeping -90 runs counterclockwise to
        // its left point, meeting the path's start so that close seals the region.
        path.arcTo(oval, -90, -90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        int radiusX = this.bottomLeftRadius == 0 ? this.defaultRadiusX : this.bottomLeftRadius;
        int radiusY = this.bottomLeftRadius == 0 ? this.defaultRadiusY : this.bottomLeftRadius;
        Path path = new Path();
        path.moveTo(0, getHeight() - radiusY);
        path.lineTo(0, getHeight());
        path.lineTo(radiusX, getHeight());
        RectF oval = new RectF(0, getHeight() - radiusY * 2, radiusX * 2, getHeight());
        path.arcTo(oval, 90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawBottomRightCorner(Canvas canvas) {
        int radiusX = this.bottomRightRadius == 0 ? this.defaultRadiusX : this.bottomRightRadius;
        int radiusY = this.bottomRightRadius == 0 ? this.defaultRadiusY : this.bottomRightRadius;
        Path path = new Path();
        path.moveTo(getWidth() - radiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - radiusY);
        RectF oval = new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2,
                getWidth(), getHeight());
        path.arcTo(oval, 0, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        int radiusX = this.topRightRadius == 0 ? this.defaultRadiusX : this.topRightRadius;
        int radiusY = this.topRightRadius == 0 ? this.defaultRadiusY : this.topRightRadius;
        Path path = new Path();
        path.moveTo(getWidth(), radiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - radiusX, 0);
        RectF oval = new RectF(getWidth() - radiusX * 2, 0, getWidth(), radiusY * 2);
        path.arcTo(oval, -90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing into a separate bitmap confines the erasing to this view's pixels; on the real
        // canvas DST_OUT would also clear whatever was drawn beneath the view.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // The superclass paints the background and image first, so the masks erase finished
        // content.
        super.draw(bitmapCanvas);
        drawTopLeftCorner(bitmapCanvas);
        drawTopRightCorner(bitmapCanvas);
        drawBottomLeftCorner(bitmapCanvas);
        drawBottomRightCorner(bitmapCanvas);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        bitmap.recycle();
    }
}
