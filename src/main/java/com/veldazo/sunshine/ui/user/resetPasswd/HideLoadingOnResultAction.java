/*
 * Rx callback that casts each item to ApiResponse and passes it to hideLoadingOnResult. That
 * method dismisses the loading dialog before the pay reset's failure message is shown.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class HideLoadingOnResultAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingOnResultAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new HideLoadingOnResultAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnResult((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
