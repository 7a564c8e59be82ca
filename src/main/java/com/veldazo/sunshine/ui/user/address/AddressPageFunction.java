/*
 * Func1 that pairs a page number fixed at creation with each emitted ItemList and returns what
 * ManageAddressPresenter.isSingle makes of the two.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ItemList;

final class AddressPageFunction implements rx.functions.Func1 {
    private final int page;

    private AddressPageFunction(int page) {
        this.page = page;
    }

    public static rx.functions.Func1 create(int page) {
        return new AddressPageFunction(page);
    }

    @Override public Object call(Object o) {
        return ManageAddressPresenter.isSingle(page, (ItemList) o);
    }
}
