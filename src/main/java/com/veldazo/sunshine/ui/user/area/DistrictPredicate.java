/*
 * Stream filter for loadDistricts: keeps the entries named like the current area's province by
 * delegating to AreaPresenter.matchesProvince. Elements that are not Area throw
 * ClassCastException.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

final class DistrictPredicate implements com.annimon.stream.function.Predicate {

    private final AreaPresenter presenter;

    private DistrictPredicate(AreaPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Predicate of(AreaPresenter presenter) {
        return new DistrictPredicate(presenter);
    }

    @Override
    public boolean test(Object o) {
        return presenter.matchesProvince((Area) o);
    }
}
