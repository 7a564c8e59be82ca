/*
 * Casts each emitted item to GoodsInfo and forwards it to showGoodsMessage on the presenter
 * captured at create time. Wrong item types throw ClassCastException at the cast.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class ShowGoodsAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowGoodsAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowGoodsAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showGoodsMessage((GoodsInfo) o);
    }
}
