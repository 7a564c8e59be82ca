package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

/**
 * Like PostAreaAction, but posts through AreaListAdapter.postArea. The value must be null or a
 * Void.
 */
final class PostAreaItemAction implements d.c.b_2 {

    private final Area area;

    private PostAreaItemAction(Area area) {
        this.area = area;
    }

    public static d.c.b_2 of(Area area) {
        return new PostAreaItemAction(area);
    }

    @Override
    public void call(Object o) {
        AreaListAdapter.postArea(area, (Void) o);
    }
}
