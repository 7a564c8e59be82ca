/*
 * The first doOnError step in loadOrderDetail. It casts the failure to Throwable and has the
 * presenter hide the loading dialog before the error is swallowed.
 */
package com.veldazo.sunshine.ui.wishList.order;

final class ErrorHideLoadingAction implements rx.functions.Action1 {

  private final OrderDetailPresenter presenter;

  private ErrorHideLoadingAction(final OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(final OrderDetailPresenter presenter) {
    return new ErrorHideLoadingAction(presenter);
  }

  @Override public void call(Object input1) {
    presenter.hideLoadingOnErrorThrowable((Throwable) input1);
  }
}
