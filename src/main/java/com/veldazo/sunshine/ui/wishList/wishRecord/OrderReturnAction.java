/*
 * Holds one order and, on each call, passes it to CashRecordAdapter.requestReturn with the value
 * cast to Void. Only null survives that cast.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import rx.functions.Action1;

final class OrderReturnAction implements Action1 {

    private final OrderInfo order;

    private OrderReturnAction(OrderInfo order) {
        this.order = order;
    }

    public static Action1 create(OrderInfo order) {
        return new OrderReturnAction(order);
    }

    @Override
    public void call(Object aVoid) {
        CashRecordAdapter.requestReturn(order, (Void) aVoid);
    }
}
