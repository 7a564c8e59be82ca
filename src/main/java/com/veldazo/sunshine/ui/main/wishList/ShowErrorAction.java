package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class ShowErrorAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowErrorAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Any error reaching this action is shown through onRemoveError; it is cast, never filtered.
        presenter.onRemoveError((Throwable) o);
    }
}
