package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import d.c.b_2;

/**
 * Casts each value to ItemList and hands it to the owner's onResultLoaded. A value of another type
 * throws ClassCastException.
 */
final class ItemHandleAction implements b_2 {

    private final WishListPresenterImpl2 owner;

    private ItemHandleAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static b_2 create(WishListPresenterImpl2 owner) {
        return new ItemHandleAction(owner);
    }

    @Override
    public void call(Object x) {
        this.owner.onResultLoaded((ItemList) x);
    }
}
