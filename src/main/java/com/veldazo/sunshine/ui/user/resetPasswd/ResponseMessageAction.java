/*
 * Rx callback that casts each item to ApiResponse and passes it to showResponseMessage. That
 * toasts the response's msg on the pay reset's failure branch.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class ResponseMessageAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private ResponseMessageAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new ResponseMessageAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.showResponseMessage((com.veldazo.sunshine.data.ApiResponse) p0);
  }
}
