/*
 * Stateless shared Func1 that maps a StringHolder to its getText() value. A null argument throws
 * NullPointerException, and another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.user.login;

import com.veldazo.sunshine.bus.event.StringHolder;

final class LoginTokenMapper implements rx.functions.Func1 {
  private static final LoginTokenMapper INSTANCE = new LoginTokenMapper();

  private LoginTokenMapper() {
  }

  public static rx.functions.Func1 get() {
    return INSTANCE;
  }

  @Override public Object call(Object arg) {
    return ((StringHolder) arg).getText();
  }
}
