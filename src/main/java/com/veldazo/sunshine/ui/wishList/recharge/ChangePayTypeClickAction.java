/*
 * Receives the Void click events from the change-pay-type view and calls
 * RechargeFragment.onPayTypeClick. That method ignores the value and calls the presenter's
 * onPayTypeChanged.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class ChangePayTypeClickAction implements rx.functions.Action1 {
  private final RechargeFragment fragment;

  private ChangePayTypeClickAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 of(RechargeFragment fragment) {
    return new ChangePayTypeClickAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onPayTypeClick((Void) p1);
  }
}
