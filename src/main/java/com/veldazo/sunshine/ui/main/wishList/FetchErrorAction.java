package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class FetchErrorAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private FetchErrorAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new FetchErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Fetch errors are forwarded as emitted; reporting and recovery happen in onApplyError,
        // not here.
        presenter.onApplyError((Throwable) o);
    }
}
