/*
 * Casts each value to GoodsInfo and hands it to the presenter's updateCollectedState, which sets
 * the view's collect check from isCollected. The presenter runs it for each GoodsRecord bus event.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class CollectedStateAction implements Action1 {
    private final WishRecordPresenter presenter;

    private CollectedStateAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new CollectedStateAction(presenter);
    }

    @Override
    public void call(Object goodsInfo) {
        presenter.updateCollectedState((GoodsInfo) goodsInfo);
    }
}
