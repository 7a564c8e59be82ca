/*
 * Keeps one GoodsInfo and, on every Void event, calls the static CollectGoodAdapter.addToWish with
 * that item and the event; the item is fixed when create builds the action.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class CollectGoodDeleteAction implements Action1<Void> {

    private final GoodsInfo info;

    private CollectGoodDeleteAction(GoodsInfo info) {
        this.info = info;
    }

    public static Action1<Void> create(GoodsInfo info) {
        return new CollectGoodDeleteAction(info);
    }

    @Override
    public void call(Void aVoid) {
        CollectGoodAdapter.addToWish(info, aVoid);
    }
}
