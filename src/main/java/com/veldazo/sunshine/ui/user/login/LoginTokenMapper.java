package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.bus.event.StringHolder;

/**
 * Shared instance. Maps a StringHolder to its text, and a null argument throws
 * NullPointerException.
 */
final class LoginTokenMapper implements d.c.e_2 {
  private static final LoginTokenMapper INSTANCE = new LoginTokenMapper();

  private LoginTokenMapper() {
  }

  public static d.c.e_2 get() {
    return INSTANCE;
  }

  @Override public Object call(Object arg) {
    return ((StringHolder) arg).getText();
  }
}
