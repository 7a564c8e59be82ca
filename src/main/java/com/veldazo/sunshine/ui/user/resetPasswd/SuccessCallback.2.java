package com.veldazo.sunshine.ui.user.resetPasswd;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Forwards each ApiResponse to hideLoadingOnResponse; other value types throw ClassCastException
 * at the cast.
 */
final class SuccessCallback implements d.c.b_2 {

  private final ResetPasswdPresenter presenter;

  private SuccessCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new SuccessCallback(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnResponse((ApiResponse) value);
  }
}
