package com.veldazo.sunshine.ui.user.address;

/**
 * Casts each emitted value to Throwable and passes it to the presenter's showNetErrorOnAdd.
 */
final class ErrorAction implements rx.functions.Action1 {

  private final EditAddressPresenter presenter;

  private ErrorAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(EditAddressPresenter presenter) {
    return new ErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showNetErrorOnAdd((Throwable) o);
  }
}
