/*
 * A stateless Func1 shared as one INSTANCE. It turns the Map from the Alipay pay call into the
 * status string returned by RechargeFragment.buildPayParams.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import java.util.Map;

final class BuildPayParamsFunction implements rx.functions.Func1 {
  private static final BuildPayParamsFunction INSTANCE = new BuildPayParamsFunction();

  private BuildPayParamsFunction() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return RechargeFragment.buildPayParams((Map) p1);
  }
}
