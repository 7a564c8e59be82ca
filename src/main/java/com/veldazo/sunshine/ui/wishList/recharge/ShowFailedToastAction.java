package com.veldazo.sunshine.ui.wishList.recharge;

/**
 * Shared stateless action; the status string it receives is ignored.
 */
final class ShowFailedToastAction implements d.c.b_2 {
  private static final ShowFailedToastAction INSTANCE = new ShowFailedToastAction();

  private ShowFailedToastAction() {
  }

  public static d.c.b_2 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p1) {
    RechargeFragment.showFailedToast((String) p1);
  }
}
