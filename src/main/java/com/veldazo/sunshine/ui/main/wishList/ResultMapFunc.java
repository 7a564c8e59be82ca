package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.Revision;

import d.c.e_2;

/**
 * Stateless singleton that maps each Revision through WishListPresenterImpl2.mapResult.
 */
final class ResultMapFunc implements e_2 {

    private static final ResultMapFunc INSTANCE = new ResultMapFunc();

    private ResultMapFunc() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        return WishListPresenterImpl2.mapResult((Revision) x);
    }
}
