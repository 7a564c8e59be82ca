package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Passes each value to showLoginFailed. The cast throws ClassCastException for anything other than a
 * UserInfo or null.
 */
final class LoginNoticeConsumer implements rx.functions.Action1 {
  private final LoginPresenterImpl presenter;

  private LoginNoticeConsumer(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenterImpl presenter) {
    return new LoginNoticeConsumer(presenter);
  }

  @Override public void call(Object arg) {
    presenter.showLoginFailed((UserInfo) arg);
  }
}
