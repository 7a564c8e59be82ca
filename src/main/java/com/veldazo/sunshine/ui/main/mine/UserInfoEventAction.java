/*
 * Bus subscriber added by subscribeEvents for Timeout events. Each event is cast and passed to
 * onTimeoutEvent, which hands its timeout value to the view's showUserId.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.bus.event.Timeout;

import rx.functions.Action1;

final class UserInfoEventAction implements Action1 {
  private final PersonInfoPresenterImpl presenter;

  private UserInfoEventAction(PersonInfoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PersonInfoPresenterImpl presenter) {
    return new UserInfoEventAction(presenter);
  }

  @Override public void call(Object event) {
    presenter.onTimeoutEvent((Timeout) event);
  }
}
