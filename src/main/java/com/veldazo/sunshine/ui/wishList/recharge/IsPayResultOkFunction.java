/*
 * A shared, stateless filter predicate. It casts the item to String and returns
 * RechargeFragment.isPayResultOk, which is true only for the status "9000".
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class IsPayResultOkFunction implements rx.functions.Func1 {
  private static final IsPayResultOkFunction INSTANCE = new IsPayResultOkFunction();

  private IsPayResultOkFunction() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return RechargeFragment.isPayResultOk((String) p1);
  }
}
