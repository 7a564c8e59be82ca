package com.veldazo.sunshine.ui.main.wishList;

import d.c.e_2;

import java.util.List;

/**
 * Stateless singleton that maps each emitted list through WishListPresenterImpl2.convertList.
 */
final class ListConvertFunc implements e_2 {

    private static final ListConvertFunc INSTANCE = new ListConvertFunc();

    private ListConvertFunc() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        return WishListPresenterImpl2.convertList((List) x);
    }
}
