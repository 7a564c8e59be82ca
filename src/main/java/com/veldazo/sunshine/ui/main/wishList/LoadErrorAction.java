/*
 * Casts each emitted item to Throwable and hands it to onLoadError on the presenter captured at
 * create time. Any other item type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class LoadErrorAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private LoadErrorAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new LoadErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onLoadError((Throwable) o);
    }
}
