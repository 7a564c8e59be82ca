package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to Throwable and forwards it to hideLoadingOnPasswdError, hiding the dialog.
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
  public void call(Object p0) {
    presenter.hideLoadingOnPasswdError((Throwable) p0);
  }
}
