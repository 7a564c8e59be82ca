package com.veldazo.sunshine.ui.wishList.order;

/**
 * Routes a refresh error to dismissMessageOnFailure; the item must be a Throwable or the cast
 * throws.
 */
final class OrderRefreshErrorCallback implements d.c.b_2 {
  private final OrderDetailPresenter presenter;

  private OrderRefreshErrorCallback(OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 of(OrderDetailPresenter presenter) {
    return new OrderRefreshErrorCallback(presenter);
  }

  @Override
  public void call(Object p1) {
    OrderDetailPresenter.dismissMessageOnFailure(presenter, (Throwable) p1);
  }
}
