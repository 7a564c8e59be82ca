/*
 * Rx callback that casts each item to ApiResponse and hands it to showErrorMessage, which toasts
 * the response's msg. Other item types fail the cast.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class ErrorMessageAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private ErrorMessageAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new ErrorMessageAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.showErrorMessage((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
