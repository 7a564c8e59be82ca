/*
 * Shared stateless Action1 that forwards each emitted value, cast to Void, to
 * HeadHolder.postRechargeEvent. instance() always returns the same object.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class RechargeClickAction implements Action1 {
  private static final RechargeClickAction INSTANCE = new RechargeClickAction();

  private RechargeClickAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    MyWishAdapter.HeadHolder.postRechargeEvent((Void) o);
  }
}
