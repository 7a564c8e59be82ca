/*
 * Casts each emitted item to Throwable and forwards it to onRefreshError on the presenter fixed at
 * create time. A non-Throwable item throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class RefreshErrorAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private RefreshErrorAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new RefreshErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRefreshError((Throwable) o);
    }
}
