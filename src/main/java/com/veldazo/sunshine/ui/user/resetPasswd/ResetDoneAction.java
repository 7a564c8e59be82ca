/*
 * Rx callback that casts each item to ApiResponse and passes it to onResetDone. That shows the
 * success toast and leaves the screen by pressing back.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class ResetDoneAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private ResetDoneAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new ResetDoneAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.onResetDone((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
