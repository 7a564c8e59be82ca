package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Holds no state, so one shared instance serves every caller. Maps a UserInfo through
 * LoginPresenterImpl.toLoginResult.
 */
final class LoginResultMapper implements d.c.e_2 {
  private static final LoginResultMapper INSTANCE = new LoginResultMapper();

  private LoginResultMapper() {
  }

  public static d.c.e_2 get() {
    return INSTANCE;
  }

  @Override public Object call(Object arg) {
    return LoginPresenterImpl.toLoginResult((UserInfo) arg);
  }
}
