package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.NamedFlag;

import d.c.b_2;

/**
 * Casts each value to NamedFlag and passes it, with the owner, to
 * WishListPresenterImpl2.deleteModel.
 */
final class ModelDeleteAction implements b_2 {

    private final WishListPresenterImpl2 owner;

    private ModelDeleteAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static b_2 create(WishListPresenterImpl2 owner) {
        return new ModelDeleteAction(owner);
    }

    @Override
    public void call(Object x) {
        WishListPresenterImpl2.deleteModel(owner, (NamedFlag) x);
    }
}
