/*
 * Bus subscriber added by subscribeEvents. Each emitted object is cast to LoginEvent and passed to
 * the presenter's onLoginEvent, which calls the view's showLogin.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.bus.event.LoginEvent;

import rx.functions.Action1;

final class LoginEventAction implements Action1 {
  private final PersonInfoPresenterImpl presenter;

  private LoginEventAction(PersonInfoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PersonInfoPresenterImpl presenter) {
    return new LoginEventAction(presenter);
  }

  @Override public void call(Object event) {
    presenter.onLoginEvent((LoginEvent) event);
  }
}
