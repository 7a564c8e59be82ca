/*
 * Hands each emitted GoodsInfo to the presenter's onGoodsLoaded without inspecting it. The
 * presenter is fixed when create builds the action, and a non-GoodsInfo item fails the cast.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class ShowGoodsListAction implements Action1 {

    private final WishListPresenterImpl2 presenter;

    private ShowGoodsListAction(WishListPresenterImpl2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishListPresenterImpl2 presenter) {
        return new ShowGoodsListAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onGoodsLoaded((GoodsInfo) o);
    }
}
