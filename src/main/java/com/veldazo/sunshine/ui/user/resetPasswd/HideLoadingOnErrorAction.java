/*
 * Rx callback that casts each item to Throwable and passes it to hideLoadingOnError. That method
 * dismisses the loading dialog and ignores the error itself.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class HideLoadingOnErrorAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingOnErrorAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new HideLoadingOnErrorAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnError((Throwable) p0);
  }
}
