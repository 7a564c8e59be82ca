package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Passes a creation response on to onDefaultFailed. The argument must be an ApiResponse.
 */
final class AddressCreatedCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressCreatedCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressCreatedCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onDefaultFailed((ApiResponse) o);
    }
}
