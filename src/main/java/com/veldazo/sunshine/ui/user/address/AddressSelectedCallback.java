/*
 * Single shared Action1 that passes each emitted AddressInfo to the static
 * ManageAddressPresenter.unmarkDefault; it is stateless, so the INSTANCE built at class load is
 * reused everywhere.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

final class AddressSelectedCallback implements rx.functions.Action1 {
    private static final AddressSelectedCallback INSTANCE = new AddressSelectedCallback();

    private AddressSelectedCallback() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object o) {
        ManageAddressPresenter.unmarkDefault((AddressInfo) o);
    }
}
