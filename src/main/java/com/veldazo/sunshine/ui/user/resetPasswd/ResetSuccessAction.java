/*
 * Rx callback that casts each item to ApiResponse and passes it to onResetSuccess, which shows the
 * success toast and goes back. Other item types fail the cast.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class ResetSuccessAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private ResetSuccessAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new ResetSuccessAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.onResetSuccess((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
