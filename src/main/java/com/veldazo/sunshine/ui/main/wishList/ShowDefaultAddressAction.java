package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

final class ShowDefaultAddressAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowDefaultAddressAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowDefaultAddressAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Each AddressInfo item goes to onAddressLoaded; a null item is forwarded as null
        // rather than rejected.
        presenter.onAddressLoaded((AddressInfo) o);
    }
}
