/*
 * Action1 bound to a FriendsPresenter. Each emitted value is cast to a raw List and passed to
 * setGroups, and other types fail the cast.
 */
package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

import rx.functions.Action1;

final class InfoListAction implements Action1 {
  private final FriendsPresenter owner;

  private InfoListAction(FriendsPresenter owner) {
    this.owner = owner;
  }

  public static Action1 create(FriendsPresenter owner) {
    return new InfoListAction(owner);
  }

  @Override public void call(Object items) {
    owner.setGroups((List) items);
  }
}
