/*
 * Stateless Func1 singleton that maps an AccountInfo to its isPayPasswordSetted value, the same
 * mapping PayPasswordMapper performs.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;

final class PayPasswordStatusMapper implements rx.functions.Func1 {
    private static final PayPasswordStatusMapper INSTANCE = new PayPasswordStatusMapper();

  private PayPasswordStatusMapper() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    // Null input fails with NullPointerException, and other types fail with ClassCastException.
    return ((AccountInfo) obj).isPayPasswordSetted();
  }
}
