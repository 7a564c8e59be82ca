/*
 * Stateless annimon Stream Predicate that answers true for an AddressInfo whose isDefault()
 * returns true. Every caller shares the one INSTANCE.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.user.model.AddressInfo;

final class DefaultAddressPredicate implements com.annimon.stream.function.Predicate {

    private static final DefaultAddressPredicate INSTANCE = new DefaultAddressPredicate();

    private DefaultAddressPredicate() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // A null element throws NullPointerException at this call.
        return ((AddressInfo) o).isDefault();
    }
}
