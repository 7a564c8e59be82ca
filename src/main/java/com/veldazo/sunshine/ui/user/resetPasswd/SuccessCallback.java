package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to ApiResponse and forwards it to hideLoadingOnResponse, which hides the dialog.
 */
final class SuccessCallback implements d.c.b_2 {
  private final ResetPasswdPresenter presenter;
  private SuccessCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new SuccessCallback(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnResponse((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
