package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class SyncDataAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private SyncDataAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new SyncDataAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Emitted ItemList goes to onDeleteDone unchanged; a wrong item type throws ClassCastException
        // here.
        presenter.onDeleteDone((ItemList) o);
    }
}
