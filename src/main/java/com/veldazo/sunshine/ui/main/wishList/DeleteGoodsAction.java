/*
 * Pairs a GoodsInfo captured at create time with each emitted item cast to Void, and passes both
 * to the static MyWishAdapter.postGoodsFavorite.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class DeleteGoodsAction implements Action1 {

    private final GoodsInfo goods;

    private DeleteGoodsAction(GoodsInfo goods) {
        this.goods = goods;
    }

    public static Action1 create(GoodsInfo goods) {
        return new DeleteGoodsAction(goods);
    }

    @Override
    public void call(Object o) {
        MyWishAdapter.postGoodsFavorite(goods, (Void) o);
    }
}
