/*
 * Casts each emitted item to GoodsInfo and passes it to setGoods on the presenter fixed at create
 * time. The action keeps no state beyond that presenter reference.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class UpdateGoodsAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private UpdateGoodsAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new UpdateGoodsAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.setGoods((GoodsInfo) o);
    }
}
