/*
 * Casts each emitted item to WishEvent and passes it to onWishEvent on the presenter captured at
 * create time. This action does no filtering of event kinds.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.WishEvent;

import rx.functions.Action1;

final class ShowResultAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowResultAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowResultAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onWishEvent((WishEvent) o);
    }
}
