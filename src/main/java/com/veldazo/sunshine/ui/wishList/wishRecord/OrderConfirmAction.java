package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import d.c.b_2;

/**
 * Calls CashRecordAdapter.confirmReceipt with the order fixed at creation. Any non-null value
 * fails the Void cast.
 */
final class OrderConfirmAction implements b_2 {

    private final OrderInfo order;

    private OrderConfirmAction(OrderInfo order) {
        this.order = order;
    }

    public static b_2 create(OrderInfo order) {
        return new OrderConfirmAction(order);
    }

    @Override
    public void call(Object aVoid) {
        CashRecordAdapter.confirmReceipt(order, (Void) aVoid);
    }
}
