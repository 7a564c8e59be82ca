/*
 * Handles throttled clicks on the top-up button by calling RechargeFragment.onRechargeClick, which
 * passes the amount field's current text, unchecked, to the presenter's startRecharge.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class TopupNextClickAction implements rx.functions.Action1 {
  private final RechargeFragment fragment;

  private TopupNextClickAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 of(RechargeFragment fragment) {
    return new TopupNextClickAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onRechargeClick((Void) p1);
  }
}
