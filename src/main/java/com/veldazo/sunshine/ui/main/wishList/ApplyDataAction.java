package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class ApplyDataAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ApplyDataAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ApplyDataAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Forwards the ItemList to showCombinedMessage; the presenter is captured at create time and never
        // replaced.
        presenter.showCombinedMessage((ItemList) o);
    }
}
