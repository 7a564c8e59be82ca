package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Passes each value to finishLogin. The cast throws ClassCastException for anything other than a
 * UserInfo or null.
 */
final class LoginDoneConsumer implements rx.functions.Action1 {
  private final LoginPresenterImpl presenter;

  private LoginDoneConsumer(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenterImpl presenter) {
    return new LoginDoneConsumer(presenter);
  }

  @Override public void call(Object arg) {
    presenter.finishLogin((UserInfo) arg);
  }
}
