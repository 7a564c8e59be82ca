/*
 * Receives the checked radio id emitted by RxRadioGroup.checkedChanges and calls
 * RechargeFragment.onRadioChecked. That method ignores the id and calls the presenter's
 * onPayTypeChanged.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

final class PayTypeCheckedAction implements rx.functions.Action1 {
  private final RechargeFragment fragment;

  private PayTypeCheckedAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 of(RechargeFragment fragment) {
    return new PayTypeCheckedAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onRadioChecked((Integer) p1);
  }
}
