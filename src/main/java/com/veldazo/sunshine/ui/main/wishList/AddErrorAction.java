package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class AddErrorAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private AddErrorAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new AddErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Add failures reach showAddressError unchanged; a non-Throwable item throws ClassCastException
        // at this cast.
        presenter.showAddressError((Throwable) o);
    }
}
