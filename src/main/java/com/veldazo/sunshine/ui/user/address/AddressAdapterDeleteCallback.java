/*
 * Holds one shared, stateless Action1, built at class load, that hands each emitted AddressInfo to
 * the static AddressListAdapter.unmarkDefault.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

final class AddressAdapterDeleteCallback implements rx.functions.Action1 {
    private static final AddressAdapterDeleteCallback INSTANCE = new AddressAdapterDeleteCallback();

    private AddressAdapterDeleteCallback() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object o) {
        AddressListAdapter.unmarkDefault((AddressInfo) o);
    }
}
