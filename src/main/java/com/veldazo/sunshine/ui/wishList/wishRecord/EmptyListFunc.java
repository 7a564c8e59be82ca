package com.veldazo.sunshine.ui.wishList.wishRecord;

import d.c.e_2;

import java.util.List;

/**
 * Shared stateless check that delegates to isEmptyOrders. It is true only for a list with no
 * items.
 */
final class EmptyListFunc implements e_2 {

    private static final EmptyListFunc INSTANCE = new EmptyListFunc();

    private EmptyListFunc() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Object items) {
        return WishRecordPresenter.isEmptyOrders((List) items);
    }
}
