/*
 * Rx callback that casts each emitted value to a raw List and passes it to the held MineView's
 * showFriends; other types throw ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

final class FriendListAction implements rx.functions.Action1 {
  private final MineContract.MineView target;

  private FriendListAction(MineContract.MineView target) {this.target = target;}

  public static rx.functions.Action1 create(MineContract.MineView target) {
    return new FriendListAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showFriends(( List) p1);
  }
}
