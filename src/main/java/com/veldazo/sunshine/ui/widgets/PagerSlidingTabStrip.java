/*
 * Puts one TextView per adapter page into a horizontal LinearLayout and draws a bar beneath them.
 * setViewPager adds a page listener: scroll callbacks store the page and offset that onDraw uses
 * to slide the bar between two tabs, and selecting a page bolds its title and smoothly scrolls it
 * to the centre. Tabs are built only when setViewPager runs, so a later change to the adapter does
 * not rebuild them.
 */
package com.veldazo.sunshine.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of page titles for a ViewPager, with a line under the current page that follows the swipe.
 * The titles come from the adapter's getPageTitle; a tap on a title jumps to its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The same colour serves the titles and the indicator bar.
     */
    private static final int TEXT_COLOR = 0xFF424242;

    /**
     * Tabs are added in adapter order, so child i is page i; selectTab and onDraw both look tabs
     * up by that index.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;

    private ViewPager pager;
    /**
     * currentPosition is the page at the left edge of the swipe, and currentOffset (0 to 1) is how
     * far past it the swipe has moved; onDraw reads both.
     */
    private int currentPosition;
    private float currentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the tab row to at least the strip's width when the titles together are
        // narrower than the strip.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, so without this line the bar would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        float density = getResources().getDisplayMetrics().density;
        // At a density of 3 the bar is 6 px tall and each tab gets 48 px of side padding; the int
        // casts truncate.
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (16 * density);
        indicatorPaint.setColor(TEXT_COLOR);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
    }

    /**
     * Call after the pager has its adapter: one tab is built per page, titled by getPageTitle.
     */
    public void setViewPager(ViewPager pager) {
        // buildTabs reads pager, so pager must be assigned before buildTabs runs.
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This step only redraws the bar; the bold title changes in onPageSelected, not
                // during the drag.
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        buildTabs();
    }

    /**
     * Shows the tapped tab's page; the view is the tab that was tapped.
     */
    public void jumpToTabPage(int position, View v) {
        // A tap before setViewPager does nothing.
        if (pager != null) {
            pager.setCurrentItem(position);
        }
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter there are zero tabs, but the current item and the selection below are
        // still set.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextColor(TEXT_COLOR);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(TabClickListener.create(this, i));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        currentPosition = pager.getCurrentItem();
        // Resetting the offset keeps a stale swipe offset from drawing the bar between two tabs
        // after a rebuild.
        currentOffset = 0;
        selectTab(currentPosition);
    }

    /**
     * Bold title for the current page, and scrolls it into view.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The cast holds because buildTabs adds only TextViews.
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        // An out-of-range position gives null, so the scroll is skipped; the loop above has still
        // unbolded every tab.
        View selected = tabsContainer.getChildAt(position);
        if (selected != null) {
            // This centres the tab. With a 400 px strip and a 100 px tab at left 300, the target
            // is 300 - (400 - 100) / 2 = 150; the scroll view clamps a negative target for early
            // tabs to 0.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        // With no tab at currentPosition, for example before any tabs exist, no bar is drawn.
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // The last tab has no next child, so the bar stays on it.
        if (next != null && currentOffset > 0f) {
            // Linear interpolation: if the current tab spans 0 to 100, the next spans 100 to 250
            // and the offset is 0.5, the bar runs from 50 to 175, so it moves and widens at the
            // same time.
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        int height = getHeight();
        // The bar fills the bottom indicatorHeight pixels of the strip.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }
}
