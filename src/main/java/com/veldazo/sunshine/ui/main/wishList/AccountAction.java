package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.user.model.AccountInfo;

import rx.functions.Action1;

/**
 * Casts each value to AccountInfo and passes it, with the owner, to
 * WishListPresenterImpl2.showBalance.
 */
final class AccountAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private AccountAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new AccountAction(owner);
    }

    @Override
    public void call(Object x) {
        owner.showBalance((AccountInfo) x);
    }
}
