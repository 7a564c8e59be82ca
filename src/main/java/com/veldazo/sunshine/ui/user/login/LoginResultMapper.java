package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Holds no state, so one shared instance serves every caller. Maps a UserInfo through
 * LoginPresenterImpl.hasMobile.
 */
final class LoginResultMapper implements rx.functions.Func1 {
  private static final LoginResultMapper INSTANCE = new LoginResultMapper();

  private LoginResultMapper() {
  }

  public static rx.functions.Func1 get() {
    return INSTANCE;
  }

  @Override public Object call(Object arg) {
    return LoginPresenterImpl.hasMobile((UserInfo) arg);
  }
}
