/*
 * Holds one GoodsInfo so that every Void event reaching call invokes the static
 * CollectGoodAdapter.collectGood with that same item and the event value.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class CollectGoodCancelAction implements Action1<Void> {

    private final GoodsInfo info;

    private CollectGoodCancelAction(GoodsInfo info) {
        this.info = info;
    }

    public static Action1<Void> create(GoodsInfo info) {
        return new CollectGoodCancelAction(info);
    }

    @Override
    public void call(Void aVoid) {
        CollectGoodAdapter.collectGood(info, aVoid);
    }
}
