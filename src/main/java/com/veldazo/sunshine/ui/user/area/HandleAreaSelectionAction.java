/*
 * Final step of the presenter's bus subscription: casts each emitted value to Area and hands it to
 * AreaPresenter.handleAreaSelection, which either opens the next page or finishes.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

final class HandleAreaSelectionAction implements rx.functions.Action1 {

    private final AreaPresenter presenter;

    private HandleAreaSelectionAction(AreaPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 of(AreaPresenter presenter) {
        return new HandleAreaSelectionAction(presenter);
    }

    @Override
    public void call(Object o) {
        Area area = (Area) o;
        presenter.handleAreaSelection(area);
    }
}
