package com.veldazo.sunshine.ui.user.resetPasswd;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Forwards each ApiResponse to hideLoadingOnResponse; other value types throw ClassCastException
 * at the cast.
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
  public void call(Object value) {
    presenter.hideLoadingOnResponse((ApiResponse) value);
  }
}
