/*
 * The second doOnError step in loadOrderDetail. It casts the failure to Throwable and has the
 * presenter show the network-error toast through the view.
 */
package com.veldazo.sunshine.ui.wishList.order;

final class ErrorDismissAction implements rx.functions.Action1 {

  private final OrderDetailPresenter presenter;

  private ErrorDismissAction(final OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(final OrderDetailPresenter presenter) {
    return new ErrorDismissAction(presenter);
  }

  @Override public void call(Object input1) {
    presenter.dismissMessageOnFailure((Throwable) input1);
  }
}
