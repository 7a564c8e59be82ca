package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import rx.functions.Action1;

/**
 * Calls CashRecordAdapter.openExpress with the order fixed at creation. Only a null value gets
 * through the Void cast.
 */
final class OrderDeleteAction implements Action1 {

    private final OrderInfo order;

    private OrderDeleteAction(OrderInfo order) {
        this.order = order;
    }

    public static Action1 create(OrderInfo order) {
        return new OrderDeleteAction(order);
    }

    @Override
    public void call(Object aVoid) {
        CashRecordAdapter.openExpress(order, (Void) aVoid);
    }
}
