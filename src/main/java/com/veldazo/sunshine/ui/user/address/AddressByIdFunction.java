/*
 * Builds an Rx Func1 that keeps an id fixed at creation and returns
 * ManageAddressPresenter.isSameAddress for that id and each emitted AddressInfo.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

final class AddressByIdFunction implements rx.functions.Func1 {
    private final long id;

    private AddressByIdFunction(long id) {
        this.id = id;
    }

    public static rx.functions.Func1 create(long id) {
        return new AddressByIdFunction(id);
    }

    @Override public Object call(Object o) {
        return ManageAddressPresenter.isSameAddress(id, (AddressInfo) o);
    }
}
