package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Passes each value to hideLoadingOnAccess. The cast throws ClassCastException for anything other than
 * a UserInfo or null.
 */
final class LoginOutcomeConsumer implements rx.functions.Action1 {
  private final LoginPresenterImpl presenter;

  private LoginOutcomeConsumer(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenterImpl presenter) {
    return new LoginOutcomeConsumer(presenter);
  }

  @Override public void call(Object arg) {
    presenter.hideLoadingOnAccess((UserInfo) arg);
  }
}
