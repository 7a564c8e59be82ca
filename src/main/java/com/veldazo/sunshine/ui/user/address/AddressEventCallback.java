/*
 * Delivers each Snapshot event to onAddressDeleted on the owning ManageAddressPresenter; the owner
 * is fixed at creation, and other argument types fail the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.event.Snapshot;

final class AddressEventCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressEventCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressEventCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onAddressDeleted((Snapshot) o);
    }
}
