package com.veldazo.sunshine.ui.user.address;

/**
 * Casts each emitted value to Throwable and passes it to the presenter's showNetError.
 */
final class ErrorAction implements d.c.b_2 {

  private final EditAddressPresenter presenter;

  private ErrorAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(EditAddressPresenter presenter) {
    return new ErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showNetError((Throwable) o);
  }
}
