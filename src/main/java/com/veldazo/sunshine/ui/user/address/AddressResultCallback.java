/*
 * Binds one ManageAddressPresenter at creation so that an Rx stream can deliver fetch results to
 * it as a plain Action1.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Passes the response to onFetchDone. The argument must be an ApiResponse.
 */
final class AddressResultCallback implements rx.functions.Action1 {
    /**
     * Set once in the private constructor; create is the only way to build this callback.
     */
    private final ManageAddressPresenter owner;

    private AddressResultCallback(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner) {
        return new AddressResultCallback(owner);
    }

    @Override public void call(Object o) {
        owner.onFetchDone((ApiResponse) o);
    }
}
