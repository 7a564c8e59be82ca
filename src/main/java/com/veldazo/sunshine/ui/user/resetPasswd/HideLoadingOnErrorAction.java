package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to Throwable and forwards it to hideLoadingOnError, which hides the dialog.
 */
final class HideLoadingOnErrorAction implements d.c.b_2 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingOnErrorAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new HideLoadingOnErrorAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnError((Throwable) p0);
  }
}
