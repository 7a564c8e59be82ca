package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to ApiResponse and forwards it to showServerMessage, which toasts its msg.
 * A value that is not an ApiResponse fails the cast with ClassCastException.
 */
final class ResultCallback implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private ResultCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new ResultCallback(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.showServerMessage((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
