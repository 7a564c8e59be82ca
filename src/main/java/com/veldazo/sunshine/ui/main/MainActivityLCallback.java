package com.veldazo.sunshine.ui.main;

/**
 * Shared stateless singleton. resetCache is static, so no activity reference is needed or held.
 */
final class MainActivityLCallback implements rx.functions.Action1 {
  private static final MainActivityLCallback INSTANCE = new MainActivityLCallback();

  private MainActivityLCallback() {}

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    MainActivity.resetCache((Void)value);
  }
}
