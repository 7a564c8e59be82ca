/*
 * Action1 that forwards each IndexedCount event from the RxBus subscription to onAddFriendEvent,
 * which opens the add-user page using the event's offset as id.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.bus.event.IndexedCount;

final class FriendAddedAction implements rx.functions.Action1 {

  private final SearchUserPresenter presenter;

  private FriendAddedAction(SearchUserPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SearchUserPresenter presenter) {
    return new FriendAddedAction(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.onAddFriendEvent((IndexedCount) value);
  }
}
