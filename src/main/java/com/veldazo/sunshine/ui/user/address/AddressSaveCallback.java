package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Passes a save response on to onDeleteDone. The argument must be an ApiResponse.
 */
final class AddressSaveCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;

    private AddressSaveCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressSaveCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onDeleteDone((ApiResponse) o);
    }
}
