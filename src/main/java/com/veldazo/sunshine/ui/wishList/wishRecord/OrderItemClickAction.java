/*
 * Binds one order and its RecyclerView holder. On each call it passes both to
 * CashRecordAdapter.deleteOrderAt, with the value cast to Void. Only null gets through the Void
 * cast, so any non-null emission throws ClassCastException.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import rx.functions.Action1;

final class OrderItemClickAction implements Action1 {

    private final OrderInfo order;
    private final RecyclerView.ViewHolder viewHolder;

    private OrderItemClickAction(OrderInfo order, RecyclerView.ViewHolder viewHolder) {
        this.order = order;
        this.viewHolder = viewHolder;
    }

    public static Action1 create(OrderInfo order, RecyclerView.ViewHolder viewHolder) {
        return new OrderItemClickAction(order, viewHolder);
    }

    @Override
    public void call(Object aVoid) {
        CashRecordAdapter.deleteOrderAt(order, viewHolder, (Void) aVoid);
    }
}
