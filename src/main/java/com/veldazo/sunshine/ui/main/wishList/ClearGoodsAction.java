/*
 * Keeps a GoodsInfo fixed at create time and passes it, with each emitted item cast to Void, to
 * the static MyWishAdapter.postGoodsDetail.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class ClearGoodsAction implements Action1 {

    private final GoodsInfo goods;

    private ClearGoodsAction(GoodsInfo goods) {
        this.goods = goods;
    }

    public static Action1 create(GoodsInfo goods) {
        return new ClearGoodsAction(goods);
    }

    @Override
    public void call(Object o) {
        MyWishAdapter.postGoodsDetail(goods, (Void) o);
    }
}
