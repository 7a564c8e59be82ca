package com.veldazo.sunshine.ui.wishList.recharge;

/**
 * Shared stateless action; shows the success toast whatever string arrives.
 */
final class ShowSuccessToastAction implements d.c.b_2 {
  private static final ShowSuccessToastAction INSTANCE = new ShowSuccessToastAction();

  private ShowSuccessToastAction() {
  }

  public static d.c.b_2 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p1) {
    RechargeFragment.showSuccessToast((String) p1);
  }
}
