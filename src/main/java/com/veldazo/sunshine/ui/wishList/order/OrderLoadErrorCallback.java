package com.veldazo.sunshine.ui.wishList.order;

/**
 * Routes a load error to hideLoadingOnFailure; the item must be a Throwable, else
 * ClassCastException.
 */
final class OrderLoadErrorCallback implements d.c.b_2 {
  private final OrderDetailPresenter presenter;

  private OrderLoadErrorCallback(OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 of(OrderDetailPresenter presenter) {
    return new OrderLoadErrorCallback(presenter);
  }

  @Override
  public void call(Object p1) {
    OrderDetailPresenter.hideLoadingOnFailure(presenter, (Throwable) p1);
  }
}
