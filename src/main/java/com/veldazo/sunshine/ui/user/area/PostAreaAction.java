package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

/**
 * Posts one fixed area through AreaFragment.postArea. The incoming value must be null or a Void,
 * or the cast throws.
 */
final class PostAreaAction implements d.c.b_2 {
    private final Area area;

    private PostAreaAction(Area area) {
        this.area = area;
    }

    public static d.c.b_2 of(Area area) {
        return new PostAreaAction(area);
    }

    @Override
    public void call(Object o) {
        AreaFragment.postArea(area, (Void) o);
    }
}
