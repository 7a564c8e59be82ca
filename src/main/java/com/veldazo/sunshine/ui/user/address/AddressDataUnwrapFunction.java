/*
 * Shared, stateless Func1 that returns whatever getItems yields for an emitted ItemList; the
 * single INSTANCE is reused, and a null input throws NullPointerException.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ItemList;

final class AddressDataUnwrapFunction implements rx.functions.Func1 {
    private static final AddressDataUnwrapFunction INSTANCE = new AddressDataUnwrapFunction();

    private AddressDataUnwrapFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object o) {
        return ((ItemList) o).getItems();
    }
}
