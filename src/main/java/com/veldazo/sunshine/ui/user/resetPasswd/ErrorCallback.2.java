package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Forwards an error to the presenter's hideLoadingOnError; a value that is not a Throwable fails
 * the cast.
 */
final class ErrorCallback implements d.c.b_2 {

  private final ResetPasswdPresenter presenter;

  private ErrorCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new ErrorCallback(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnError((Throwable) value);
  }
}
