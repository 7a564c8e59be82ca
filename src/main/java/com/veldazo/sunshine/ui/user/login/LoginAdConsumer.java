package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.bus.event.LoginFinishEvent;

/**
 * Passes each value to onUserChanged. The cast throws ClassCastException for anything other than a
 * LoginFinishEvent or null.
 */
final class LoginAdConsumer implements rx.functions.Action1 {
  private final LoginPresenterImpl presenter;

  private LoginAdConsumer(LoginPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LoginPresenterImpl presenter) {
    return new LoginAdConsumer(presenter);
  }

  @Override public void call(Object arg) {
    presenter.onUserChanged((LoginFinishEvent) arg);
  }
}
