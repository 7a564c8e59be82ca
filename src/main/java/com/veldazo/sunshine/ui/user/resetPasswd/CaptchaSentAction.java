package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to ApiResponse and forwards it to onCaptchaSent, which starts the countdown.
 */
final class CaptchaSentAction implements d.c.b_2 {
  private final ResetPasswdPresenter presenter;
  private CaptchaSentAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new CaptchaSentAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.onCaptchaSent((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
