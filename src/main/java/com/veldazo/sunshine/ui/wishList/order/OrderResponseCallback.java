/*
 * Casts each emitted item to ApiResponse and forwards it to the presenter's hideLoadingOnResponse.
 * The constructor is private, so of() is the only way to build one.
 */
package com.veldazo.sunshine.ui.wishList.order;

import com.veldazo.sunshine.data.ApiResponse;

final class OrderResponseCallback implements rx.functions.Action1 {
  private final OrderDetailPresenter presenter;

  private OrderResponseCallback(OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(OrderDetailPresenter presenter) {
    return new OrderResponseCallback(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoadingOnResponse((ApiResponse) p1);
  }
}
