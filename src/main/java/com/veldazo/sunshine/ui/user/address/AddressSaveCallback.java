package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Passes a save response on to onSaveDone. The argument must be an ApiResponse.
 */
final class AddressSaveCallback implements d.c.b_2 {
    private final ManageAddressPresenter owner;

    private AddressSaveCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static d.c.b_2 create(ManageAddressPresenter owner) {
        return new AddressSaveCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onSaveDone((ApiResponse) o);
    }
}
