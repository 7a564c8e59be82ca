/*
 * Shares one field-free Func1 across RxJava chains, turning each NamedFlag into whatever the
 * presenter's static extractRefreshing helper returns.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.NamedFlag;

import rx.functions.Func1;

/**
 * Stateless singleton that returns WishListPresenterImpl2.extractRefreshing for each NamedFlag.
 */
final class ModelKeyFunc implements Func1 {

    private static final ModelKeyFunc INSTANCE = new ModelKeyFunc();

    private ModelKeyFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        // Anything other than a NamedFlag or null fails the cast here.
        return WishListPresenterImpl2.extractRefreshing((NamedFlag) x);
    }
}
