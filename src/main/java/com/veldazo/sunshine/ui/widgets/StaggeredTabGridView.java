/*
 * Lays adapter items out as wrapping rows of tabs. Each item's TextView is measured from its text,
 * padding and margins, then packed left to right until the next item would exceed maxRowWidth,
 * which closes the row and starts a new one. Rows stack in a vertical container inside this scroll
 * view. A row closed by overflow always has its leftover width spread over its items, while the
 * last row gets this only when justifyRows is set. setMaxRowWidth must come before setAdapter,
 * since setAdapter lays out at once.
 */
package com.veldazo.sunshine.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldazo.sunshine.R;

public class StaggeredTabGridView extends ScrollView {

    /**
     * rowWidth is the running total of item widths in the row being filled; it returns to zero
     * when a row is justified or a new adapter is set.
     */
    private int maxRowWidth;
    private int rowWidth;

    /**
     * Items must be Strings and their views TextViews, since layoutItems casts both.
     */
    private BaseAdapter adapter;

    private int horizontalMargin = 0;
    private int verticalMargin = 0;

    private LinearLayout container;
    private LinearLayout currentRow;

    private boolean justifyRows = false;

    public StaggeredTabGridView(Context context) {
        super(context);
        initLayout();
    }

    public StaggeredTabGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        setAttributes(attrs);
    }

    @SuppressLint("NewApi")
    public StaggeredTabGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
        setAttributes(attrs);
    }

    @SuppressLint("NewApi")
    public StaggeredTabGridView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initLayout();
        setAttributes(attrs);
    }

    private void initLayout() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container = new LinearLayout(this.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(params);
        this.addView(container);
    }

    /**
     * Adds the item's width to the running total and sets the row's weight to its current item
     * count.
     */
    private void updateRowWeight(final int width) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) currentRow.getLayoutParams();
        rowWidth += width;
        layoutParams.weight = currentRow.getChildCount();
        currentRow.setLayoutParams(layoutParams);
    }

    private void readPadding(AttributeSet attrs) {
        int[] longPadding = new int[] { android.R.attr.paddingLeft, android.R.attr.paddingRight };
        int[] shortPadding = new int[] { android.R.attr.padding };
        /* try the short padding attribute first */
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, shortPadding);
        if (a.hasValue(0)) {
            int padding = a.getDimensionPixelSize(0, -1);
            // The single padding attribute covers both sides, so padding 8 removes 16 pixels of
            // row width.
            maxRowWidth -= (padding * 2);
        } else {
            TypedArray longArray = this.getContext().obtainStyledAttributes(attrs, longPadding);
            int paddingLeft = longArray.getDimensionPixelSize(0, -1);
            int paddingRight = longArray.getDimensionPixelSize(1, 0);
            maxRowWidth -= (paddingLeft + paddingRight);
            longArray.recycle();
        }
        a.recycle();
    }

    /**
     * Waits for the view's first layout so getWidth is real, then fixes the width at that value
     * plus extraWidth and applies the margins.
     */
    private void applyWidthAfterLayout(final View view, final int extraWidth) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                int width = view.getWidth();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = width + extraWidth;
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                view.setLayoutParams(params);

                // The listener removes itself so the layout pass caused by setLayoutParams does
                // not widen the view again; versions below 11 only offer the older method name.
                if (android.os.Build.VERSION.SDK_INT < 11)
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                else view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void layoutItems() {

        for (int i = 0; i < adapter.getCount(); i++) {
            TextView view = (TextView) adapter.getView(i, null, this);
            int padding =
                    Build.VERSION.SDK_INT >= 21 ?
                            view.getPaddingEnd() + view.getPaddingStart() :
                            view.getPaddingLeft() + view.getPaddingRight();
            // Example: text measuring 60 pixels plus 20 pixels of padding, then margins of 5 on
            // each side, give an item width of 90.
            int itemWidth = (int) (view.getPaint().measureText((String)adapter.getItem(i)) + padding);

            itemWidth += (horizontalMargin * 2);

            /* If this is the first item */
            if (i == 0) {
                currentRow = getRow();
                addItemToRow(view, itemWidth);
                /*
                 * if the first item is also the last one, its row is the last row
                 */
                if (i == adapter.getCount() - 1) {
                    container.addView(currentRow);
                    if (justifyRows) {
                        distributeExtraWidth();
                    } else resetRowWeights();
                }
            } else {
                /* if we can fit the next item in the row, add it to the row */
                if (rowWidth + itemWidth <= maxRowWidth) {
                    addItemToRow(view, itemWidth);
                } else {
                    distributeExtraWidth();
                    container.addView(currentRow);
                    currentRow = getRow();
                    addItemToRow(view, itemWidth);
                }

                /* If this is the last item, this must be the last row */
                if (i == adapter.getCount() - 1) {
                    container.addView(currentRow);
                    if (justifyRows) {
                        distributeExtraWidth();
                    } else resetRowWeights();
                }
            }
        }
    }

    private void addItemToRow(View view, int itemWidth) {
        currentRow.addView(view);
        updateRowWeight(itemWidth);
    }

    private void distributeExtraWidth() {
        // Example: 31 spare pixels over 3 items gives 10 each with remainder 1, so the last item
        // receives 11.
        int remainingSpace = maxRowWidth - rowWidth;
        int extraWidth = remainingSpace / currentRow.getChildCount();
        int remainder = remainingSpace % currentRow.getChildCount();

        for (int j = 0; j < currentRow.getChildCount(); j++) {
            if (remainder > 0) {
                /* the last item also takes the leftover pixels */
                if (j == currentRow.getChildCount() - 1) extraWidth += remainder;
            }
            applyWidthAfterLayout(currentRow.getChildAt(j), extraWidth);
        }
        rowWidth = 0;
    }

    /**
     * Each view keeps its own measured width plus margins, with no extra space.
     */
    private void resetRowWeights() {
        for (int i = 0; i < currentRow.getChildCount(); i++) {
            applyWidthAfterLayout(currentRow.getChildAt(i), 0);
        }
    }

    @SuppressLint("InflateParams")
    private LinearLayout getRow() {
        LinearLayout layout = new LinearLayout(this.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    private void setAttributes(AttributeSet attrs) {

        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.StaggeredTabGridView, 0, 0);
        try {
            // Read by index, so 0 to 2 must match the StaggeredTabGridView styleable order;
            // padding is read afterwards and reduces maxRowWidth.
            horizontalMargin = a.getDimensionPixelSize(0, horizontalMargin);
            verticalMargin = a.getDimensionPixelSize(1, verticalMargin);
            justifyRows = a.getBoolean(2, justifyRows);

            readPadding(attrs);
        } finally {
            a.recycle();
        }
    }

    /**
     * The old rows are dropped, and the final row's items are detached from currentRow, before the
     * new items are laid out.
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        this.rowWidth = 0;
        if (container.getChildCount() > 0) {
            container.removeAllViews();
            currentRow.removeAllViews();
        }
        layoutItems();
    }

    public void setMaxRowWidth(int maxRowWidth) {
        this.maxRowWidth = maxRowWidth;
    }
}
