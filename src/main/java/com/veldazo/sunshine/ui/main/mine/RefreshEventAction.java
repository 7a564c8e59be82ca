/*
 * Bus subscriber added by subscribeEvents. Each emitted object is cast to RefreshEvent and passed
 * to the presenter's onRefreshEvent, which calls the view's showRefresh.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.bus.event.RefreshEvent;

import rx.functions.Action1;

final class RefreshEventAction implements Action1 {
  private final PersonInfoPresenterImpl presenter;

  private RefreshEventAction(PersonInfoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PersonInfoPresenterImpl presenter) {
    return new RefreshEventAction(presenter);
  }

  @Override public void call(Object event) {
    presenter.onRefreshEvent((RefreshEvent) event);
  }
}
