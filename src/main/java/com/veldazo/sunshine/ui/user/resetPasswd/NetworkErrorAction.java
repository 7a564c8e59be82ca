/*
 * Rx callback that casts each item to Throwable and passes it to showNetworkError. That shows the
 * generic network-error toast without reading the error.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

final class NetworkErrorAction implements rx.functions.Action1 {
  private final ResetPasswdPresenter presenter;
  private NetworkErrorAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static rx.functions.Action1 create(ResetPasswdPresenter presenter) {
    return new NetworkErrorAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.showNetworkError((Throwable) p0);
  }
}
