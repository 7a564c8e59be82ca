package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to ApiResponse and forwards it to hideLoadingOnResponse, which hides the dialog.
 * A value that is not an ApiResponse fails the cast with ClassCastException.
 */
final class SuccessCallback implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private SuccessCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new SuccessCallback(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnResponse((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
