package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.NamedFlag;

import d.c.b_2;

/**
 * Casts each value to NamedFlag and passes it, with the owner, to
 * WishListPresenterImpl2.applyModel.
 */
final class ModelApplyAction implements b_2 {

    private final WishListPresenterImpl2 owner;

    private ModelApplyAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static b_2 create(WishListPresenterImpl2 owner) {
        return new ModelApplyAction(owner);
    }

    @Override
    public void call(Object x) {
        WishListPresenterImpl2.applyModel(owner, (NamedFlag) x);
    }
}
