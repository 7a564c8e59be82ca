/*
 * Peek step of loadCities: shows each matching city in the view's header row through showHeader,
 * before RemoveCityAction takes it out of the list.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

final class ShowCityAction implements com.annimon.stream.function.Consumer {

    private final AreaContract.AreaView view;

    private ShowCityAction(AreaContract.AreaView view) {
        this.view = view;
    }

    public static com.annimon.stream.function.Consumer of(AreaContract.AreaView view) {
        return new ShowCityAction(view);
    }

    @Override
    public void accept(Object o) {
        view.showHeader((Area) o);
    }
}
