package com.veldazo.sunshine.ui.wishList.order;

/**
 * Expects a Throwable. Any other item throws ClassCastException.
 */
final class ErrorDismissAction implements d.c.b_2 {

  private final OrderDetailPresenter presenter;

  private ErrorDismissAction(final OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(final OrderDetailPresenter presenter) {
    return new ErrorDismissAction(presenter);
  }

  @Override public void call(Object input1) {
    presenter.dismissMessageOnFailure((Throwable) input1);
  }
}
