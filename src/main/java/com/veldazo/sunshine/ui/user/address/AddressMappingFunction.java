package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Returns whatever checkAddressesResult makes of the response. The input must be an ApiResponse.
 */
final class AddressMappingFunction implements rx.functions.Func1 {
    private final ManageAddressPresenter owner;

    private AddressMappingFunction(ManageAddressPresenter owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 create(ManageAddressPresenter owner) {
        return new AddressMappingFunction(owner);
    }

    @Override public Object call(Object o) {
        return owner.checkAddressesResult((ApiResponse) o);
    }
}
