package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import d.c.b_2;

/**
 * Calls CashRecordAdapter.onOrderAction with the order fixed at creation. Only a null value gets
 * through the Void cast.
 */
final class OrderDeleteAction implements b_2 {

    private final OrderInfo order;

    private OrderDeleteAction(OrderInfo order) {
        this.order = order;
    }

    public static b_2 create(OrderInfo order) {
        return new OrderDeleteAction(order);
    }

    @Override
    public void call(Object aVoid) {
        CashRecordAdapter.onOrderAction(order, (Void) aVoid);
    }
}
