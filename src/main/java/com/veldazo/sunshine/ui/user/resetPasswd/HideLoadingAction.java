/*
 * Rx callback that casts each item to ApiResponse and passes it to hideLoadingOnDone. That method
 * only dismisses the loading dialog and ignores the response itself.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class HideLoadingAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnDone((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
