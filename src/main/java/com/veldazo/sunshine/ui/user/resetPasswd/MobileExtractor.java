/*
 * Stateless Rx mapping function, shared as one instance, that casts each item to UserInfo and
 * returns its mobile number.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

import com.veldazo.sunshine.data.user.model.UserInfo;

final class MobileExtractor implements rx.functions.Func1 {
  private static final MobileExtractor INSTANCE = new MobileExtractor();
  private MobileExtractor() {}
  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }
  @Override
  public java.lang.Object call(Object p0) {
    return ((UserInfo) p0).getMobile();
  }
}
