/*
 * An RxJava error handler. It casts the item it receives to Throwable and passes it to the
 * presenter's hideLoadingOnFailure, keeping the presenter in a final field.
 */
package com.veldazo.sunshine.ui.wishList.order;

final class OrderLoadErrorCallback implements rx.functions.Action1 {
  private final OrderDetailPresenter presenter;

  private OrderLoadErrorCallback(OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(OrderDetailPresenter presenter) {
    return new OrderLoadErrorCallback(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoadingOnFailure((Throwable) p1);
  }
}
