package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import rx.functions.Action1;

/**
 * Holds one order so that each Void event reaches CashRecordAdapter.openOrderDetail with that order.
 */
final class OrderInfoAction implements Action1<Void> {

    private final OrderInfo info;

    private OrderInfoAction(OrderInfo info) {
        this.info = info;
    }

    public static Action1<Void> create(OrderInfo info) {
        return new OrderInfoAction(info);
    }

    @Override
    public void call(Void aVoid) {
        CashRecordAdapter.openOrderDetail(info, aVoid);
    }
}
