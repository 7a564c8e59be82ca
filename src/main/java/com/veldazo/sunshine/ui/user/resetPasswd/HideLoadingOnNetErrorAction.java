package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to Throwable and forwards it to hideLoadingOnNetError, which hides the dialog.
 */
final class HideLoadingOnNetErrorAction implements d.c.b_2 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingOnNetErrorAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new HideLoadingOnNetErrorAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnNetError((Throwable) p0);
  }
}
