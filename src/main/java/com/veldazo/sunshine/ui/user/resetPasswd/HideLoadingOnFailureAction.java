/*
 * Rx callback that casts each item to ApiResponse and passes it to hideLoadingOnFailure, which
 * dismisses the loading dialog. The pay password reset uses it on its success branch.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class HideLoadingOnFailureAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private HideLoadingOnFailureAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new HideLoadingOnFailureAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.hideLoadingOnFailure((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
