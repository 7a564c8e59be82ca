package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class ShowAddressesAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowAddressesAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowAddressesAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Same raw ApiResponse as ShowAddressAction, routed to showCurrentPage; any other item type
        // fails the cast.
        presenter.showCurrentPage((ApiResponse) o);
    }
}
