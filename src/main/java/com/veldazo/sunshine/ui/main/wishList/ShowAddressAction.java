/*
 * Casts each emitted item to ApiResponse and passes it to hideRefreshing on the presenter fixed at
 * create time. This action reads no field of the response.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class ShowAddressAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowAddressAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowAddressAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.hideRefreshing((ApiResponse) o);
    }
}
