/*
 * Bridges a stream of OrderInfo lists to one WishRecordPresenter2: each list given to call is
 * passed as it is to the presenter's onListLoaded.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import java.util.List;

import rx.functions.Action1;

final class CashRecordUpdateAction implements Action1<List<OrderInfo>> {

    private final WishRecordPresenter2 presenter;

    private CashRecordUpdateAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * The only way to build the action, since the constructor is private; each call yields a new
     * instance.
     */
    public static Action1<List<OrderInfo>> create(WishRecordPresenter2 presenter) {
        return new CashRecordUpdateAction(presenter);
    }

    @Override
    public void call(List<OrderInfo> orderInfos) {
        presenter.onListLoaded(orderInfos);
    }
}
