/*
 * A shared, stateless action for requestPayment's failure branch. It casts the item to String and
 * shows RechargeFragment's fixed failure toast, ignoring the value.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class ShowFailedToastAction implements rx.functions.Action1 {
  private static final ShowFailedToastAction INSTANCE = new ShowFailedToastAction();

  private ShowFailedToastAction() {
  }

  public static rx.functions.Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p1) {
    RechargeFragment.showFailedToast((String) p1);
  }
}
