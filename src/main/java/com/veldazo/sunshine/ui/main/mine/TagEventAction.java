/*
 * Bus subscriber added by subscribeEvents for UserRecord events. Each event is cast and passed to
 * onUserRecord, which shows the record's user through showUserInfo.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.bus.event.UserRecord;

import rx.functions.Action1;

final class TagEventAction implements Action1 {
  private final PersonInfoPresenterImpl presenter;

  private TagEventAction(PersonInfoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PersonInfoPresenterImpl presenter) {
    return new TagEventAction(presenter);
  }

  @Override public void call(Object event) {
    presenter.onUserRecord((UserRecord) event);
  }
}
