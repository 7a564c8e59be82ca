package com.veldazo.sunshine.ui.wishList.recharge;

/**
 * Forwards the status string to onPayFinished.
 */
final class PayResultAction implements d.c.b_2 {
  private final RechargeFragment fragment;

  private PayResultAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 of(RechargeFragment fragment) {
    return new PayResultAction(fragment);
  }

  @Override
  public void call(Object p1) {
    fragment.onPayFinished((String) p1);
  }
}
