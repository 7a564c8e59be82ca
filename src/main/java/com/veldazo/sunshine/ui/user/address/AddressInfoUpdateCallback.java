package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

/**
 * Passes an updated AddressInfo on to onDefaultDone. The argument must be an AddressInfo, or the
 * cast throws.
 */
final class AddressInfoUpdateCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressInfoUpdateCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressInfoUpdateCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onDefaultDone((AddressInfo) o);
    }
}
