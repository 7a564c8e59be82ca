package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to Throwable and forwards it to hideLoadingOnPasswdError, hiding the dialog.
 * A value that is not a Throwable fails the cast with ClassCastException.
 */
final class ErrorCallback implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private ErrorCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new ErrorCallback(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnPasswdError((Throwable) p0);
  }
}
