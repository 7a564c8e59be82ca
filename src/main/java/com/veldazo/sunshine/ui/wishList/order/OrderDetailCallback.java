/*
 * Adapts an RxJava Action1 to the order-detail view: each emitted item is cast to OrderInfo and
 * passed to showOrderInfo, so any other item type fails the cast.
 */
package com.veldazo.sunshine.ui.wishList.order;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

final class OrderDetailCallback implements rx.functions.Action1 {
  private final OrderDetailContract.View2 view;

  private OrderDetailCallback(OrderDetailContract.View2 view) {
    this.view = view;
  }

  public static rx.functions.Action1 of(OrderDetailContract.View2 view) {
    return new OrderDetailCallback(view);
  }

  @Override
  public void call(Object p1) {
    view.showOrderInfo((OrderInfo) p1);
  }
}
