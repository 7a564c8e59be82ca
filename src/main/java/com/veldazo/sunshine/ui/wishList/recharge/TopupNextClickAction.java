package com.veldazo.sunshine.ui.wishList.recharge;

/**
 * Top-up click; the item must be a Void and is ignored by onRechargeClick.
 */
final class TopupNextClickAction implements d.c.b_2 {
  private final RechargeFragment fragment;

  private TopupNextClickAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 of(RechargeFragment fragment) {
    return new TopupNextClickAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onRechargeClick((Void) p1);
  }
}
