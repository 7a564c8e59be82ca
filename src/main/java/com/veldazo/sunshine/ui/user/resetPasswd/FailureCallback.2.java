package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Hands a Throwable to hideLoadingOnFault; any other value type throws ClassCastException at this
 * cast.
 */
final class FailureCallback implements rx.functions.Action1 {

  private final ResetPasswdPresenter presenter;

  private FailureCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new FailureCallback(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnFault((Throwable) value);
  }
}
