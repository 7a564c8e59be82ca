package com.veldazo.sunshine.ui.user.resetPasswd;

/**
 * Casts each item to Throwable and forwards it to showNetworkError, which shows the network toast.
 */
final class NetworkErrorAction implements d.c.b_2 {
  private final ResetPasswdPresenter presenter;
  private NetworkErrorAction(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }
  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new NetworkErrorAction(presenter);
  }
  @Override
  public void call(Object p0) {
    presenter.showNetworkError((Throwable) p0);
  }
}
