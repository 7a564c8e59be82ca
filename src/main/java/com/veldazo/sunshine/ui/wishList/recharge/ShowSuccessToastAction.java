/*
 * Used in requestPayment's doOnNext, so the success toast appears just before PayResultAction
 * runs; the status string it receives is ignored.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class ShowSuccessToastAction implements rx.functions.Action1 {
  private static final ShowSuccessToastAction INSTANCE = new ShowSuccessToastAction();

  private ShowSuccessToastAction() {
  }

  public static rx.functions.Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p1) {
    RechargeFragment.showSuccessToast((String) p1);
  }
}
