package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

final class ApplyAddressAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ApplyAddressAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ApplyAddressAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Same AddressInfo input as ShowDefaultAddressAction but routed to showAddress; other
        // item types fail the cast.
        presenter.showAddress((AddressInfo) o);
    }
}
