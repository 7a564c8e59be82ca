/*
 * Forwards each emitted GoodsInfo directly to showGoods on the WishListView captured at create
 * time, without going through a presenter. Any other item type fails the cast with
 * ClassCastException.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.ui.main.wishList.WishListContract2.WishListView;

import rx.functions.Action1;

final class NotifyGoodsAction implements Action1 {

    private final WishListView target;

    private NotifyGoodsAction(WishListView target) {
        this.target = target;
    }

    public static Action1 create(WishListView target) {
        return new NotifyGoodsAction(target);
    }

    @Override
    public void call(Object o) {
        target.showGoods((GoodsInfo) o);
    }
}
