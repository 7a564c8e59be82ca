/*
 * Reports scroll-edge changes on the RxBus. Reaching the bottom posts BooleanPair(true, false) and
 * reaching the top posts (false, true). Dragging away from an edge reached earlier posts (false,
 * false). onScrollChanged sets the two flags, and onTouchEvent clears each one after posting its
 * event.
 */
package com.veldazo.sunshine.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.BooleanPair;

public class ScrollEventView extends ScrollView {
    private float touchStartY;
    private boolean reachedBottom;
    private boolean reachedTop;

    public ScrollEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEventView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        //reach bottom
        if (getHeight() + t >= computeVerticalScrollRange()) {
            //dispatch event
            RxBus.getInstance().post(new BooleanPair(true, false));
            reachedBottom = true;
        }
        //reach top
        else if (getScrollY() == 0) {
            //dispatch event
            RxBus.getInstance().post(new BooleanPair(false, true));
            reachedTop = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A child may consume ACTION_DOWN before onTouchEvent sees it, so the start point is
            // also recorded here.
            touchStartY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            touchStartY = ev.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            // finger moves down, leaving the bottom
            if (touchStartY - ev.getY() < 0 && reachedBottom) {
                //dispatch event
                RxBus.getInstance().post(new BooleanPair(false, false));
                reachedBottom = false;
            }
            // finger moves up, leaving the top
            else if (touchStartY - ev.getY() > 0 && reachedTop) {
                //dispatch event
                RxBus.getInstance().post(new BooleanPair(false, false));
                reachedTop = false;
            }
            break;
        default:
            break;
        }
        return super.onTouchEvent(ev);
    }
}
