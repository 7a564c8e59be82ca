package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class RemoveAddressAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private RemoveAddressAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new RemoveAddressAction(presenter);
    }

    @Override
    public void call(Object o) {
        // The ApiResponse is forwarded as emitted to showResultError; this action does no inspection
        // of its own.
        presenter.showResultError((ApiResponse) o);
    }
}
