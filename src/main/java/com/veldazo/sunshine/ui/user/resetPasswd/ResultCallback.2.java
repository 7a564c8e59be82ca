package com.veldazo.sunshine.ui.user.resetPasswd;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Passes each emitted value to showServerMessage; a value that is not an ApiResponse fails the
 * cast here.
 */
final class ResultCallback implements d.c.b_2 {

  private final ResetPasswdPresenter presenter;

  private ResultCallback(ResetPasswdPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(ResetPasswdPresenter presenter) {
    return new ResultCallback(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.showServerMessage((ApiResponse) value);
  }
}
