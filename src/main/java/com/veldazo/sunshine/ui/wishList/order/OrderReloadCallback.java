package com.veldazo.sunshine.ui.wishList.order;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Forwards an ApiResponse to hideLoadingOnResponseFailure; items of another type throw
 * ClassCastException at the cast.
 */
final class OrderReloadCallback implements rx.functions.Action1 {
  private final OrderDetailPresenter presenter;

  private OrderReloadCallback(OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(OrderDetailPresenter presenter) {
    return new OrderReloadCallback(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoadingOnResponseFailure((ApiResponse) p1);
  }
}
