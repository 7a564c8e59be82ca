/*
 * Terminal step of loadProvinces: removes each entry matching the stored district from the list
 * later handed to showAreas, so it appears in the header and not as a row.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

import java.util.List;

final class RemoveDistrictAction implements com.annimon.stream.function.Consumer {

    private final List<Area> items;

    private RemoveDistrictAction(List<Area> items) {
        this.items = items;
    }

    public static com.annimon.stream.function.Consumer of(List<Area> items) {
        return new RemoveDistrictAction(items);
    }

    @Override
    public void accept(Object o) {
        items.remove((Area) o);
    }
}
