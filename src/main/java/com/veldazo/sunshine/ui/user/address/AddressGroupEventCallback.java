/*
 * Sends each AddressListChangedEvent to onDefaultChanged on the owning ManageAddressPresenter; the
 * presenter is bound once through create, and an argument of another type throws
 * ClassCastException at the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.event.AddressListChangedEvent;

final class AddressGroupEventCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressGroupEventCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressGroupEventCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onDefaultChanged((AddressListChangedEvent) o);
    }
}
