/*
 * Subscriber for list-row clicks: each throttled click calls AreaListAdapter.postArea with the
 * Area bound to that row, which posts it on RxBus.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

final class PostAreaItemAction implements rx.functions.Action1 {

    private final Area area;

    private PostAreaItemAction(Area area) {
        this.area = area;
    }

    public static rx.functions.Action1 of(Area area) {
        return new PostAreaItemAction(area);
    }

    @Override
    public void call(Object o) {
        AreaListAdapter.postArea(area, (Void) o);
    }
}
