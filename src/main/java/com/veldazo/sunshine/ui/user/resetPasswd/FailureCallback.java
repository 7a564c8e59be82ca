package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to Throwable and forwards it to hideLoadingOnFault, hiding the dialog.
 */
final class FailureCallback implements d.c.b_2 {
  private final ResetPasswdPresenter presenter;
  private FailureCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new FailureCallback(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnFault((Throwable) p0);
  }
}
