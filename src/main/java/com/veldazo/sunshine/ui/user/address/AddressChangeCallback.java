/*
 * Routes each IndexedTime emitted by an Rx stream to onAddressUpdated on the owning
 * ManageAddressPresenter; a non-null item of another type fails the cast with ClassCastException.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.event.IndexedTime;

final class AddressChangeCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressChangeCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressChangeCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onAddressUpdated((IndexedTime) o);
    }
}
