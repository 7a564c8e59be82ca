package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to ApiResponse and forwards it to hideLoadingOnResult, which only hides the
 * loading dialog.
 */
final class HideLoadingOnResultAction implements d.c.b_2 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingOnResultAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new HideLoadingOnResultAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnResult((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
