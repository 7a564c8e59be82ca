package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Holds no state, so one shared instance serves every caller. Maps a UserInfo through
 * LoginPresenterImpl.lacksMobile.
 */
final class LoginUserInfoMapper implements rx.functions.Func1 {
  private static final LoginUserInfoMapper INSTANCE = new LoginUserInfoMapper();

  private LoginUserInfoMapper() {
  }

  public static rx.functions.Func1 get() {
    return INSTANCE;
  }

  @Override public Object call(Object arg) {
    return LoginPresenterImpl.lacksMobile((UserInfo) arg);
  }
}
