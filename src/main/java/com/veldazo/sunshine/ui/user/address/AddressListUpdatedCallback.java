/*
 * Passes each emitted List to storeAddresses on the owning ManageAddressPresenter; the raw cast
 * carries no element type, so element types are not checked here.
 */
package com.veldazo.sunshine.ui.user.address;

import java.util.List;

final class AddressListUpdatedCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressListUpdatedCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressListUpdatedCallback(owner);
    }

    @Override public void call(Object o) {
        owner.storeAddresses((List) o);
    }
}
