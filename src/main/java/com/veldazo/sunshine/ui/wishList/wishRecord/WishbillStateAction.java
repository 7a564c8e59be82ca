/*
 * Casts each value to GoodsInfo and calls the presenter's updateWishbillState, which sets the
 * view's wish check from isInWishbill. It ends the GoodsRecord event chain.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class WishbillStateAction implements Action1 {
    private final WishRecordPresenter presenter;

    private WishbillStateAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new WishbillStateAction(presenter);
    }

    @Override
    public void call(Object goodsInfo) {
        presenter.updateWishbillState((GoodsInfo) goodsInfo);
    }
}
