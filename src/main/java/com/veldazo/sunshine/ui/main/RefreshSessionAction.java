/*
 * Ends the guide4–guide5 chain: on a guide5 click it calls MainActivity.refreshSession, which
 * disables the wishlist guide through the repository.
 */
package com.veldazo.sunshine.ui.main;

final class RefreshSessionAction implements rx.functions.Action1 {
  private static final RefreshSessionAction INSTANCE = new RefreshSessionAction();

  private RefreshSessionAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p0) {
    MainActivity.refreshSession((Void) p0);
  }
}
