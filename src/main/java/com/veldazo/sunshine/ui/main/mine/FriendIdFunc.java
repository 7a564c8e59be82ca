/*
 * Shared stateless Rx mapping that casts each element to UserInfo and returns its getFriendId
 * value; any other type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.UserInfo;

final class FriendIdFunc implements rx.functions.Func1 {
  private static final FriendIdFunc INSTANCE = new FriendIdFunc();

  private FriendIdFunc() {}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return ( ( UserInfo) p1 ).getFriendId();
  }
}
