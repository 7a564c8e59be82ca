package com.veldazo.sunshine.ui.wishList.order;

/**
 * After a receipt the server confirmed, loads the order detail again so the page shows its new
 * state.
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
    presenter.loadOrderDetail();
  }
}
