/*
 * Rx callback that casts each item to Throwable and passes it to hideLoadingOnNetError. This
 * dismisses the loading dialog when the captcha request fails.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class HideLoadingOnNetErrorAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingOnNetErrorAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new HideLoadingOnNetErrorAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnNetError((Throwable) p0);
  }
}
