package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.NamedFlag;

import rx.functions.Action1;

/**
 * Casts each value to NamedFlag and passes it, with the owner, to
 * WishListPresenterImpl2.applyCombo.
 */
final class ModelAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private ModelAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new ModelAction(owner);
    }

    @Override
    public void call(Object x) {
        owner.applyCombo((NamedFlag) x);
    }
}
