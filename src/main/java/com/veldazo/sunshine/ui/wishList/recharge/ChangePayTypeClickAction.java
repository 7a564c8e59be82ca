package com.veldazo.sunshine.ui.wishList.recharge;

/**
 * Pay type click; the item must be a Void and is ignored downstream.
 */
final class ChangePayTypeClickAction implements d.c.b_2 {
  private final RechargeFragment fragment;

  private ChangePayTypeClickAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 of(RechargeFragment fragment) {
    return new ChangePayTypeClickAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onPayTypeClick((Void) p1);
  }
}
