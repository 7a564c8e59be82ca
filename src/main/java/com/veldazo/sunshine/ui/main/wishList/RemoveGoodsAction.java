/*
 * Casts each emitted item to GoodsInfo and calls onGoodsRemoved on the presenter captured at
 * create time. A null item passes through as null, and any other type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class RemoveGoodsAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private RemoveGoodsAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new RemoveGoodsAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onGoodsRemoved((GoodsInfo) o);
    }
}
