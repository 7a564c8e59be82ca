package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class ShowDataAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowDataAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowDataAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Hands the emitted ItemList to onResultReceived; non-ItemList items throw
        // ClassCastException at this cast.
        presenter.onResultReceived((ItemList) o);
    }
}
