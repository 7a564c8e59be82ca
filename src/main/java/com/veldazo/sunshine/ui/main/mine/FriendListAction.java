package com.veldazo.sunshine.ui.main.mine;

import java.util.List;

/**
 * Passes the argument, cast to a raw List, straight to showFriends on the held view.
 */
final class FriendListAction implements d.c.b_2 {
  private final MineContract.MineView target;

  private FriendListAction(MineContract.MineView target) {this.target = target;}

  public static d.c.b_2 create(MineContract.MineView target) {
    return new FriendListAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showFriends(( List) p1);
  }
}
