package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.NamedFlag;

import rx.functions.Action1;

/**
 * Casts each value to NamedFlag and passes it, with the owner, to
 * WishListPresenterImpl2.clearGoodsCombo.
 */
final class ModelDeleteAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private ModelDeleteAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new ModelDeleteAction(owner);
    }

    @Override
    public void call(Object x) {
        owner.clearGoodsCombo((NamedFlag) x);
    }
}
