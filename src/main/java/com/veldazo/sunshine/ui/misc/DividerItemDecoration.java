package com.veldazo.sunshine.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Sets item offsets and draws dividers between list children. Orientation 1 is vertical and 0
 * horizontal; -1 is a grid that only sets spacing and draws nothing.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * space size of between items
     */
    private float space;

    /**
     * where the started drawing item starts
     */
    private int startIndex = 0;

    private Drawable divider;

    /**
     * 0 horizontal, 1 vertical, -1 grid
     */
    private int orientation;

    /**
     * padding left of divider
     */
    private float paddingStart;

    /**
     * num of display columns
     */
    private int spanCount;

    /**
     * Default divider will be used
     * @param orientation 0 for horizontal, 1 for vertical or -1 for a grid
     * @param paddingStart the inset on the padding start side of the divider item
     */
    public DividerItemDecoration(Context context, int orientation, float paddingStart) {
        // Reads the theme's listDivider drawable; the typed array is recycled right after that
        // single read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
        setPaddingStart(paddingStart);
    }

    /**
     * Spacing only, no divider drawable is loaded
     * @param orientation 0 for horizontal, 1 for vertical or -1 for a grid
     * @param space size of space to insert
     * @param spanCount num of display columns
     */
    public DividerItemDecoration(int orientation, float space, int spanCount) {
        // No drawable is loaded here, so this form suits grid mode (-1), whose offsets use only
        // space and spanCount.
        setOrientation(orientation);
        setSpace(space);
        setSpanCount(spanCount);
    }

    /**
     * Custom divider will be used
     * @param orientation 0 for horizontal, 1 for vertical or -1 for a grid
     * @param space size of space to insert
     * @param dividerId id of <code>divider</code>
     */
    public DividerItemDecoration(Context context, int orientation, float space, int dividerId) {
        divider = android.support.v4.content.ContextCompat.getDrawable(context, dividerId);
        setOrientation(orientation);
        setSpace(space);
    }

    /**
     * @param space space size of between items
     */
    private void setSpace(float space) {
        if (space < 0) {
            throw new IllegalArgumentException("space < 0");
        }
        this.space = space;
    }

    private void setSpanCount(int spanCount) {
        if (spanCount < 0) {
            throw new IllegalArgumentException("spanCount < 0");
        }
        this.spanCount = spanCount;
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // The left edge is inset by paddingStart; the right edge stops at the parent's right
        // padding.
        final int left = (int) (parent.getPaddingLeft() + paddingStart);
        final int right = parent.getWidth() - parent.getPaddingRight();

        //num of views in viewgroup parent
        final int childCount = parent.getChildCount();
        // Stops before the last child, so no divider follows the final item. It starts at
        // startIndex, which stays 0 here.
        for (int i = startIndex; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + divider.getIntrinsicHeight();
            if(orientation == 1){
                // Stretches the divider by space to match the bottom offset of intrinsic height
                // plus space, e.g. a 2 px drawable with space 8 fills 10 px.
                final int bottom_2 = (int) (bottom + space);
                divider.setBounds(left, top, right, bottom_2);
            }else{
                divider.setBounds(left, top, right, bottom);
            }
            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Also stops before the last child, always starting at index 0.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void setPaddingStart(float paddingStart) {
        if (paddingStart < 0) {
            throw new IllegalArgumentException("paddingStart < 0");
        }
        this.paddingStart = paddingStart;
    }

    public void setOrientation(int orientation) {
        if (orientation != 0 && orientation != 1 && orientation != -1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Grid mode (-1) draws nothing here; it only sets offsets.
        if (orientation == 1 && divider != null) {
            drawVertical(c, parent);
        } else if(orientation == 0 && divider != null){
            drawHorizontal(c, parent);
        }
    }
    //SET Offset
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            //Rect left top right bottom
            outRect.set(0, 0, 0, (int) ((divider == null ? 0 : divider.getIntrinsicHeight()) + space));
        } else if (orientation == 0){
            outRect.set(0, 0, (int) ((divider == null ? 0 : divider.getIntrinsicWidth()) + space), 0);
        } else if (orientation == -1){
            int pos = parent.getChildAdapterPosition(view);
            // Spreads space so outer edges and inner gaps are equal. With space 12 and spanCount
            // 3, columns 0, 1 and 2 get left 12, 8, 4 and right 4, 8, 12. Each inner gap is 4+8 or
            // 8+4, which is 12.
            int column = pos % spanCount;
            outRect.left = (int) (space - (column * space) / spanCount);
            // The int casts drop fractions, e.g. space 10 and spanCount 3 gives right 3 for column
            // 0.
            outRect.right = (int) ((column + 1) * space / spanCount);
            // Only the first row gets a top offset, while every row gets bottom space, so rows are
            // separated by space exactly once.
            if (pos < spanCount) {
                outRect.top = (int) space;
            }
            outRect.bottom = (int) space;
        }
    }
}
