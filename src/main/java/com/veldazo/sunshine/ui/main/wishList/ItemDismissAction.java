package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import d.c.b_2;

/**
 * Casts each value to ItemList and hands it to the owner's showResultMessage. A value of another
 * type throws ClassCastException.
 */
final class ItemDismissAction implements b_2 {

    private final WishListPresenterImpl2 owner;

    private ItemDismissAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static b_2 create(WishListPresenterImpl2 owner) {
        return new ItemDismissAction(owner);
    }

    @Override
    public void call(Object x) {
        this.owner.showResultMessage((ItemList) x);
    }
}
