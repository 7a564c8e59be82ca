package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class SaveErrorAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private SaveErrorAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new SaveErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Save failures go straight to showDeleteError; a non-Throwable item would fail the cast
        // instead.
        presenter.showDeleteError((Throwable) o);
    }
}
