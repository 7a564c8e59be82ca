/*
 * Connects a stream of OrderInfo lists to one WishRecordPresenter2: call passes each list it
 * receives to the presenter's onMoreLoaded.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import java.util.List;

import rx.functions.Action1;

final class CashRecordListAction implements Action1<List<OrderInfo>> {

    private final WishRecordPresenter2 presenter;

    private CashRecordListAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Creates a separate action holding the given presenter; nothing is cached between calls.
     */
    public static Action1<List<OrderInfo>> create(WishRecordPresenter2 presenter) {
        return new CashRecordListAction(presenter);
    }

    @Override
    public void call(List<OrderInfo> orderInfos) {
        presenter.onMoreLoaded(orderInfos);
    }
}
