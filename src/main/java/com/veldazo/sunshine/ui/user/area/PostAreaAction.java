/*
 * Subscriber for header clicks: each throttled click calls AreaFragment.postArea with the bound
 * Area and passes the click's Void value along unused.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

final class PostAreaAction implements rx.functions.Action1 {
    private final Area area;

    private PostAreaAction(Area area) {
        this.area = area;
    }

    public static rx.functions.Action1 of(Area area) {
        return new PostAreaAction(area);
    }

    @Override
    public void call(Object o) {
        AreaFragment.postArea(area, (Void) o);
    }
}
