/*
 * Terminal step of loadCities: removes each matched city from the same list the presenter then
 * passes to showAreas, so it appears in the header and not among the rows.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

import java.util.List;

final class RemoveCityAction implements com.annimon.stream.function.Consumer {

    private final List<Area> items;

    private RemoveCityAction(List<Area> items) {
        this.items = items;
    }

    public static com.annimon.stream.function.Consumer of(List<Area> items) {
        return new RemoveCityAction(items);
    }

    @Override
    public void accept(Object o) {
        items.remove((Area) o);
    }
}
