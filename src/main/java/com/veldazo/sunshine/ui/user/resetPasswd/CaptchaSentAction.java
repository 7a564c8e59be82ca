/*
 * Rx callback that casts each emitted item to ApiResponse and passes it to the presenter's
 * onCaptchaSent. An item of any other type fails with ClassCastException.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class CaptchaSentAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private CaptchaSentAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new CaptchaSentAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.onCaptchaSent((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
