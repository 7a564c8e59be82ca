/*
 * Forwards each emitted item, cast to Throwable, to onDeleteError on the presenter captured at
 * create time. A non-Throwable item throws ClassCastException at the cast.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class DeleteErrorAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private DeleteErrorAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new DeleteErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onDeleteError((Throwable) o);
    }
}
