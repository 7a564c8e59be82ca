/*
 * Passes each emitted ApiResponse, together with a page fixed at creation, to removeAddressAt on
 * the owning ManageAddressPresenter.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

final class AddressPageResultCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;
    /**
     * Captured once, so every response this callback receives is reported with the same page
     * value.
     */
    private final int page;

    private AddressPageResultCallback(ManageAddressPresenter owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner, int page) {
        return new AddressPageResultCallback(owner, page);
    }

    @Override public void call(Object o) {
        owner.removeAddressAt(page, (ApiResponse) o);
    }
}
