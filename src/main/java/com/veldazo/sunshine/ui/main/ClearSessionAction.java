/*
 * Turns a click on the seventh guide image into MainActivity.clearSession, which calls
 * disableSquareGuide on the order repository.
 */
package com.veldazo.sunshine.ui.main;

final class ClearSessionAction implements rx.functions.Action1 {
  private static final ClearSessionAction INSTANCE = new ClearSessionAction();

  private ClearSessionAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p0) {
    MainActivity.clearSession((Void) p0);
  }
}
