/*
 * Captures the order string when built. On each call it passes that captured string and the
 * incoming item, cast to String, to RechargeFragment.payWithAlipay. In requestPayment both are the
 * same order string.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class PayWithAlipayFunction implements rx.functions.Func1 {
  private final RechargeFragment fragment;
  private final String orderString;

  private PayWithAlipayFunction(RechargeFragment fragment, String orderString) {
    this.fragment = fragment;
    this.orderString = orderString;
  }

  public static rx.functions.Func1 of(RechargeFragment fragment, String orderString) {
    return new PayWithAlipayFunction(fragment, orderString);
  }

  @Override
  public Object call(Object p1) {
    return fragment.payWithAlipay(orderString, (String) p1);
  }
}
