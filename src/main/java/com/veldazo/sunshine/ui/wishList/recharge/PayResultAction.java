/*
 * Subscriber for requestPayment's success branch. It casts the status to String and calls
 * RechargeFragment.onPayFinished, which discards the status and notifies the presenter.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class PayResultAction implements rx.functions.Action1 {
  private final RechargeFragment fragment;

  private PayResultAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 of(RechargeFragment fragment) {
    return new PayResultAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onPayFinished((String) p1);
  }
}
