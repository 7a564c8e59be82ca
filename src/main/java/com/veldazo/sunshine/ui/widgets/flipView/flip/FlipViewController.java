package com.veldazo.sunshine.ui.widgets.flipView.flip;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

import com.veldazo.sunshine.ui.widgets.flipView.util.GlUtils;

/**
 * Shows one page of an Adapter at a time and flips between pages with vertical swipes: up for the
 * next page, down for the previous one. A swipe up on the last page or down on the first reports
 * to the OnFinalFlipListener instead of flipping.
 */
public class FlipViewController extends FrameLayout {
    private static final long FLIP_DURATION = 250L;

    private Adapter adapter;
    private OnPageFlipListener onPageFlipListener;
    private OnFinalFlipListener onFinalFlipListener;

    private FlipPage currentPage;
    private int currentIndex;
    private boolean paused;

    private final int touchSlop;
    private final int flipDistance;
    private float downX;
    private float downY;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshPage();
        }

        @Override
        public void onInvalidated() {
            refreshPage();
        }
    };

    public FlipViewController(Context context) {
        this(context, null);
    }

    public FlipViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        flipDistance = (int) (48 * getResources().getDisplayMetrics().density);
    }

    /**
     * Told after each flip the user makes, with the page now shown and its position.
     */
    public interface OnPageFlipListener {
        void onPageFlipped(View view, int position);
    }

    /**
     * Told when the user tries to flip before the first page or past the last one.
     */
    public interface OnFinalFlipListener {
        void onFlipToFirst();

        void onFlipToLast();
    }

    /**
     * Shows the adapter's first page and follows its data changes from then on.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        currentIndex = 0;
        showPage(0);
    }

    public void setOnViewFlipListener(OnPageFlipListener onPageFlipListener) {
        this.onPageFlipListener = onPageFlipListener;
    }

    public void setOnFinalFlipListener(OnFinalFlipListener onFinalFlipListener) {
        this.onFinalFlipListener = onFinalFlipListener;
    }

    /**
     * Takes swipes again, and rebuilds the current page if its data changed meanwhile.
     */
    public void onResume() {
        paused = false;
        if (!GlUtils.isUsable(currentPage)) {
            showPage(0);
        }
    }

    /**
     * Ends a running flip at once and ignores swipes until onResume.
     */
    public void onPause() {
        paused = true;
        if (currentPage != null && currentPage.getView() != null) {
            currentPage.getView().animate().cancel();
            currentPage.getView().setTranslationY(0f);
            currentPage.getView().setAlpha(1f);
        }
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Replaces the shown page with the one at currentIndex. direction is 1 after a flip to the
     * next page, -1 after a flip back and 0 for a plain redraw (no animation).
     */
    private void showPage(int direction) {
        removeAllViews();
        currentPage = null;
        if (getCount() == 0) {
            return;
        }
        View view = adapter.getView(currentIndex, null, this);
        currentPage = new FlipPage(view, currentIndex);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (direction != 0 && !paused) {
            view.setTranslationY(direction * getHeight() / 3f);
            view.setAlpha(0f);
            view.animate().translationY(0f).alpha(1f).setDuration(FLIP_DURATION).start();
        }
    }

    private void refreshPage() {
        if (currentPage != null) {
            currentPage.invalidate();
        }
        int count = getCount();
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        showPage(0);
    }

    private void flip(int direction) {
        int target = currentIndex + direction;
        if (target < 0) {
            if (onFinalFlipListener != null) {
                onFinalFlipListener.onFlipToFirst();
            }
            return;
        }
        if (target >= getCount()) {
            if (onFinalFlipListener != null) {
                onFinalFlipListener.onFlipToLast();
            }
            return;
        }
        currentIndex = target;
        showPage(direction);
        if (onPageFlipListener != null && currentPage != null) {
            onPageFlipListener.onPageFlipped(currentPage.getView(), currentIndex);
        }
    }

    /**
     * While there are pages, every vertical swipe belongs to the flipper, so a parent such as a
     * SwipeRefreshLayout does not take it.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return getCount() > 0;
    }

    /**
     * Takes over a vertical move from the page when the page cannot scroll that way itself.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    View page = currentPage == null ? null : currentPage.getView();
                    return page == null || !page.canScrollVertically(dy < 0 ? 1 : -1);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (paused) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy < -flipDistance) {
                    flip(1);
                } else if (dy > flipDistance) {
                    flip(-1);
                }
                return true;
            default:
                return true;
        }
    }
}
