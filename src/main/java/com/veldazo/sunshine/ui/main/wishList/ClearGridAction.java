/*
 * Keeps a GoodsInfo fixed at create time and passes it, with each emitted item cast to Void, to
 * the static SelectGridAdapter.onProductClick.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class ClearGridAction implements Action1 {

    private final GoodsInfo goods;

    private ClearGridAction(GoodsInfo goods) {
        this.goods = goods;
    }

    public static Action1 create(GoodsInfo goods) {
        return new ClearGridAction(goods);
    }

    @Override
    public void call(Object o) {
        SelectGridAdapter.onProductClick(goods, (Void) o);
    }
}
