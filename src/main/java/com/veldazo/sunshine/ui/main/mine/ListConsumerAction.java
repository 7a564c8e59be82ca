/*
 * Action1 bound to a MineContract.MineView when create is called. Each emitted value is cast to a
 * raw List and passed to that view's showGroups.
 */
package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

import rx.functions.Action1;

final class ListConsumerAction implements Action1 {
  private final MineContract.MineView listener;

  private ListConsumerAction(MineContract.MineView listener) {
    this.listener = listener;
  }

  public static Action1 create(MineContract.MineView listener) {
    return new ListConsumerAction(listener);
  }

  @Override public void call(Object items) {
    listener.showGroups((List) items);
  }
}
