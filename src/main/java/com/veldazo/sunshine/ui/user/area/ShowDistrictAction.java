package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

/**
 * Shows the matched "area2" entry in the view's header.
 */
final class ShowDistrictAction implements com.a.a.a.b_2 {

    private final AreaContract.AreaView view;

    private ShowDistrictAction(AreaContract.AreaView view) {
        this.view = view;
    }

    public static com.a.a.a.b_2 of(AreaContract.AreaView view) {
        return new ShowDistrictAction(view);
    }

    @Override
    public void a(Object o) {
        view.showHeader((Area) o);
    }
}
