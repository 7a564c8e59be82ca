package com.veldazo.sunshine.ui.user.resetPasswd;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Passes each emitted value to showServerMessage; a value that is not an ApiResponse fails the
 * cast here.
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
  public void call(Object value) {
    presenter.showServerMessage((ApiResponse) value);
  }
}
