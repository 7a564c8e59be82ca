/*
 * Forwards each ApiResponse from an Rx stream to showUpdateMessage on the owning
 * ManageAddressPresenter; the owner is bound through create, and a non-ApiResponse argument fails
 * the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

final class AddressUpdateCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressUpdateCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressUpdateCallback(owner);
    }

    @Override public void call(Object o) {
        owner.showUpdateMessage((ApiResponse) o);
    }
}
