package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import d.c.b_2;

/**
 * Keeps an order and its viewHolder from creation and passes both to
 * CashRecordAdapter.deleteOrderAt.
 */
final class OrderItemClickAction implements b_2 {

    private final OrderInfo order;
    private final RecyclerView.u viewHolder;

    private OrderItemClickAction(OrderInfo order, RecyclerView.u viewHolder) {
        this.order = order;
        this.viewHolder = viewHolder;
    }

    public static b_2 create(OrderInfo order, RecyclerView.u viewHolder) {
        return new OrderItemClickAction(order, viewHolder);
    }

    /**
     * Only a null emitted value gets through the cast to Void; anything else throws
     * ClassCastException.
     */
    @Override
    public void call(Object aVoid) {
        CashRecordAdapter.deleteOrderAt(order, viewHolder, (Void) aVoid);
    }
}
