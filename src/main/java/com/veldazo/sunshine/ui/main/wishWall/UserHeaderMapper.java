/*
 * Stateless Func1 singleton that maps each UserInfo to the result of its getHeader.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.UserInfo;

final class UserHeaderMapper implements rx.functions.Func1 {
    private static final UserHeaderMapper INSTANCE = new UserHeaderMapper();

  private UserHeaderMapper() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    // A null UserInfo throws NullPointerException here.
    return ((UserInfo) obj).getHeader();
  }
}
