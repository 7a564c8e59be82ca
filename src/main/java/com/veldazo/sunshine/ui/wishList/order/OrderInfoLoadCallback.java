package com.veldazo.sunshine.ui.wishList.order;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes a loaded OrderInfo to the presenter's hideLoadingOnOrderLoaded; any other item
 * type fails the cast.
 */
final class OrderInfoLoadCallback implements rx.functions.Action1 {
  private final OrderDetailPresenter presenter;

  private OrderInfoLoadCallback(OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(OrderDetailPresenter presenter) {
    return new OrderInfoLoadCallback(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoadingOnOrderLoaded((OrderInfo) p1);
  }
}
