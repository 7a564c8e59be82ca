/*
 * Stream filter for loadCities: keeps the entries whose name equals the current area's city by
 * delegating to AreaPresenter.matchesCity. Every element must be an Area, or the cast throws
 * ClassCastException.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

final class CityPredicate implements com.annimon.stream.function.Predicate {

    private final AreaPresenter presenter;

    private CityPredicate(AreaPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Predicate of(AreaPresenter presenter) {
        return new CityPredicate(presenter);
    }

    @Override
    public boolean test(Object o) {
        return presenter.matchesCity((Area) o);
    }
}
