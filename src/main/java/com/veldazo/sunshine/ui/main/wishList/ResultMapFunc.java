package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.Revision;

import rx.functions.Func1;

/**
 * Stateless singleton that maps each Revision through WishListPresenterImpl2.extractId.
 */
final class ResultMapFunc implements Func1 {

    private static final ResultMapFunc INSTANCE = new ResultMapFunc();

    private ResultMapFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        return WishListPresenterImpl2.extractId((Revision) x);
    }
}
