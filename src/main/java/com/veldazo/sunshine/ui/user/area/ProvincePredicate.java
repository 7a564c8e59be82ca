/*
 * Stream filter for loadProvinces: keeps the entries whose name equals the current area's
 * district, via AreaPresenter.matchesDistrict. Elements that are not Area throw
 * ClassCastException.
 */
package com.veldazo.sunshine.ui.user.area;

import com.veldazo.sunshine.ui.widgets.area.Area;

final class ProvincePredicate implements com.annimon.stream.function.Predicate {

    private final AreaPresenter presenter;

    private ProvincePredicate(AreaPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Predicate of(AreaPresenter presenter) {
        return new ProvincePredicate(presenter);
    }

    @Override
    public boolean test(Object o) {
        return presenter.matchesDistrict((Area) o);
    }
}
