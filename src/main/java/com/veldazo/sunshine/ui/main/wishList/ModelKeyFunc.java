package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.NamedFlag;

import d.c.e_2;

/**
 * Stateless singleton that returns WishListPresenterImpl2.modelKey for each NamedFlag.
 */
final class ModelKeyFunc implements e_2 {

    private static final ModelKeyFunc INSTANCE = new ModelKeyFunc();

    private ModelKeyFunc() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        return WishListPresenterImpl2.modelKey((NamedFlag) x);
    }
}
