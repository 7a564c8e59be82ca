package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class UpdateAddressAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private UpdateAddressAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new UpdateAddressAction(presenter);
    }

    @Override
    public void call(Object o) {
        // No check is made here; the ApiResponse goes to onRefreshDone exactly as emitted, success
        // or not.
        presenter.onRefreshDone((ApiResponse) o);
    }
}
