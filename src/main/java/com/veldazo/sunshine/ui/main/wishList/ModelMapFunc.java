/*
 * Shares one field-free Func1 across RxJava chains, turning each NamedFlag into whatever the
 * presenter's static extractLoading helper returns.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.NamedFlag;

import rx.functions.Func1;

/**
 * Stateless singleton that maps each NamedFlag through WishListPresenterImpl2.extractLoading.
 */
final class ModelMapFunc implements Func1 {

    private static final ModelMapFunc INSTANCE = new ModelMapFunc();

    private ModelMapFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        // Anything other than a NamedFlag or null fails the cast here.
        return WishListPresenterImpl2.extractLoading((NamedFlag) x);
    }
}
