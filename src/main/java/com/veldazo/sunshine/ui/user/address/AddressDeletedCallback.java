/*
 * Single shared Action1 that passes each emitted AddressInfo to the static
 * ManageAddressPresenter.markDefault; it keeps no state, so one instance serves every caller of
 * getInstance.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

final class AddressDeletedCallback implements rx.functions.Action1 {
    private static final AddressDeletedCallback INSTANCE = new AddressDeletedCallback();

    private AddressDeletedCallback() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object o) {
        ManageAddressPresenter.markDefault((AddressInfo) o);
    }
}
