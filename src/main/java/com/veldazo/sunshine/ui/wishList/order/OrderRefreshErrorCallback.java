/*
 * An RxJava error handler. It casts the incoming item to Throwable and passes it to the
 * presenter's dismissMessageOnFailure; of() builds one instance per presenter.
 */
package com.veldazo.sunshine.ui.wishList.order;

final class OrderRefreshErrorCallback implements rx.functions.Action1 {
  private final OrderDetailPresenter presenter;

  private OrderRefreshErrorCallback(OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(OrderDetailPresenter presenter) {
    return new OrderRefreshErrorCallback(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.dismissMessageOnFailure((Throwable) p1);
  }
}
