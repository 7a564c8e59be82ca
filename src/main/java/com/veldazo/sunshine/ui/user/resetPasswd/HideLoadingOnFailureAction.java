package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to ApiResponse and forwards it to hideLoadingOnFailure, which only hides the
 * dialog.
 */
final class HideLoadingOnFailureAction implements d.c.b_2 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingOnFailureAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new HideLoadingOnFailureAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnFailure((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
