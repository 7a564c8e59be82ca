package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Forwards an error to the presenter's hideLoadingOnError; a value that is not a Throwable fails
 * the cast.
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
  public void call(Object value) {
    presenter.hideLoadingOnError((Throwable) value);
  }
}
