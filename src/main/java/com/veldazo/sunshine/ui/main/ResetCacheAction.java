/*
 * Stateless Action1 that passes each value, cast to Void, to the static MainActivity.resetCache;
 * getInstance always returns the same shared object.
 */
package com.veldazo.sunshine.ui.main;

final class ResetCacheAction implements rx.functions.Action1 {
  private static final ResetCacheAction INSTANCE = new ResetCacheAction();

  private ResetCacheAction() {}

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    MainActivity.resetCache((Void)value);
  }
}
