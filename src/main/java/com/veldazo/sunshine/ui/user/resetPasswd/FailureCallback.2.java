package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Hands a Throwable to hideLoadingOnFault; any other value type throws ClassCastException at this
 * cast.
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
  public void call(Object value) {
    presenter.hideLoadingOnFault((Throwable) value);
  }
}
