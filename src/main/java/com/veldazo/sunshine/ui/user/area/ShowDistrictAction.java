/*
 * Peek step of loadProvinces: passes each entry matching the stored district to the view's
 * showHeader, before RemoveDistrictAction drops it from the list.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

final class ShowDistrictAction implements com.annimon.stream.function.Consumer {

    private final AreaContract.AreaView view;

    private ShowDistrictAction(AreaContract.AreaView view) {
        this.view = view;
    }

    public static com.annimon.stream.function.Consumer of(AreaContract.AreaView view) {
        return new ShowDistrictAction(view);
    }

    @Override
    public void accept(Object o) {
        view.showHeader((Area) o);
    }
}
