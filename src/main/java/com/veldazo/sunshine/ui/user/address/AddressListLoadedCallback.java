/*
 * Passes each emitted List, raw and unchecked, to appendAddresses on the bound
 * AddressContract.View2; the view is fixed at creation, and non-List arguments fail the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import java.util.List;

final class AddressListLoadedCallback implements rx.functions.Action1 {
    private final AddressContract.View2 owner;

    private AddressListLoadedCallback(AddressContract.View2 owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(AddressContract.View2 owner) {
        return new AddressListLoadedCallback(owner);
    }

    @Override public void call(Object o) {
        owner.appendAddresses((List) o);
    }
}
