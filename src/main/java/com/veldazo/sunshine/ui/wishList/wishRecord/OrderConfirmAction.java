/*
 * Holds one order and, on each call, passes it to CashRecordAdapter.confirmReceipt with the value
 * cast to Void. Only null survives that cast.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import rx.functions.Action1;

final class OrderConfirmAction implements Action1 {

    private final OrderInfo order;

    private OrderConfirmAction(OrderInfo order) {
        this.order = order;
    }

    public static Action1 create(OrderInfo order) {
        return new OrderConfirmAction(order);
    }

    @Override
    public void call(Object aVoid) {
        CashRecordAdapter.confirmReceipt(order, (Void) aVoid);
    }
}
