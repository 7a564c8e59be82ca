package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Stateless, so one instance is shared. A null argument throws NullPointerException at
 * getFriendId.
 */
final class FriendIdFunc implements d.c.e_2 {
  private static final FriendIdFunc INSTANCE = new FriendIdFunc();

  private FriendIdFunc() {}

  public static d.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return ( ( UserInfo) p1 ).getFriendId();
  }
}
