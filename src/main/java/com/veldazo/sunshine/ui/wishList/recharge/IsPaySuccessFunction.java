/*
 * A shared, stateless Func1 that returns RechargeFragment.isPaySuccess for a String item.
 * requestPayment wraps it in Predicates.negate to pick its failure branch.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class IsPaySuccessFunction implements rx.functions.Func1 {
  private static final IsPaySuccessFunction INSTANCE = new IsPaySuccessFunction();

  private IsPaySuccessFunction() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return RechargeFragment.isPaySuccess((String) p1);
  }
}
