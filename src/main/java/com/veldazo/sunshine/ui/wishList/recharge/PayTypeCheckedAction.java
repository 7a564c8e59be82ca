package com.veldazo.sunshine.ui.wishList.recharge;

/**
 * Radio selection; the item must be an Integer, which onRadioChecked ignores.
 */
final class PayTypeCheckedAction implements d.c.b_2 {
  private final RechargeFragment fragment;

  private PayTypeCheckedAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 of(RechargeFragment fragment) {
    return new PayTypeCheckedAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onRadioChecked((Integer) p1);
  }
}
