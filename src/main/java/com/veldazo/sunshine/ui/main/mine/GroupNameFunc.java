/*
 * Shared stateless Annimon Stream mapping that casts each element to FriendGroup and returns its
 * getName value; any other type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.FriendGroup;

final class GroupNameFunc implements com.annimon.stream.function.Function {
  private static final GroupNameFunc INSTANCE = new GroupNameFunc();

  private GroupNameFunc() {}

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object p1) {
    return ( ( FriendGroup) p1 ).getName();
  }
}
