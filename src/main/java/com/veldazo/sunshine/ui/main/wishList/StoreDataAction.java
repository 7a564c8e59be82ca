package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class StoreDataAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private StoreDataAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new StoreDataAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Forwards each ItemList to showDeleteSuccess; the presenter reference is kept until this action
        // is dropped.
        presenter.showDeleteSuccess((ItemList) o);
    }
}
