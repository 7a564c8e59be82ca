/*
 * Adapts the static LoginPresenterImpl.fetchUserInfo to an RxJava Func1 for a map step. A non-null
 * argument that is not a String throws ClassCastException.
 */
package com.veldazo.sunshine.ui.user.login;

/**
 * Shared instance. Maps a String through LoginPresenterImpl.fetchUserInfo.
 */
final class LoginLookupMapper implements rx.functions.Func1 {
  private static final LoginLookupMapper INSTANCE = new LoginLookupMapper();

  private LoginLookupMapper() {
  }

  public static rx.functions.Func1 get() {
    return INSTANCE;
  }

  @Override public Object call(Object arg) {
    return LoginPresenterImpl.fetchUserInfo((String) arg);
  }
}
