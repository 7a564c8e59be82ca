package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.event.Snapshot;

/**
 * Passes a Snapshot event on to onAddressDeleted. Any other event type fails the cast.
 */
final class AddressEventCallback implements d.c.b_2 {
    private final ManageAddressPresenter owner;

    private AddressEventCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static d.c.b_2 create(ManageAddressPresenter owner) {
        return new AddressEventCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onAddressDeleted((Snapshot) o);
    }
}
