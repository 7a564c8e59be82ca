/*
 * Stateless Func1, held as one shared instance, that maps each AccountInfo to the value of its
 * isPayPasswordSetted.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;

final class PayPasswordMapper implements rx.functions.Func1 {
    private static final PayPasswordMapper INSTANCE = new PayPasswordMapper();

  private PayPasswordMapper() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    // A null AccountInfo throws NullPointerException here.
    return ((AccountInfo) obj).isPayPasswordSetted();
  }
}
