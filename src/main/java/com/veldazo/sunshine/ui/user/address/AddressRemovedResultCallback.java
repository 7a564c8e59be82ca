package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Passes a removal response on to showErrorMessage. Any other type fails the cast with
 * ClassCastException.
 */
final class AddressRemovedResultCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressRemovedResultCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressRemovedResultCallback(owner);
    }

    @Override public void call(Object o) {
        owner.showErrorMessage((ApiResponse) o);
    }
}
