package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class CancelErrorAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private CancelErrorAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new CancelErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Cancel failures are cast to Throwable and handed to onAddressError with nothing done
        // here.
        presenter.onAddressError((Throwable) o);
    }
}
