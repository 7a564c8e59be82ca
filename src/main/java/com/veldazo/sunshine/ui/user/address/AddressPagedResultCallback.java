/*
 * Passes each emitted ApiResponse, together with a page fixed at creation, to onDeleteSuccess on
 * the owning ManageAddressPresenter.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

final class AddressPagedResultCallback implements rx.functions.Action1 {
    private final ManageAddressPresenter owner;
    /**
     * Set by create and never changed, so every response this callback sees is reported with the
     * same page.
     */
    private final int page;

    private AddressPagedResultCallback(ManageAddressPresenter owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    public static rx.functions.Action1 create(ManageAddressPresenter owner, int page) {
        return new AddressPagedResultCallback(owner, page);
    }

    @Override public void call(Object o) {
        owner.onDeleteSuccess(page, (ApiResponse) o);
    }
}
