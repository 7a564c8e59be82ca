/*
 * Delivers each emitted List to the SelectAddressView's showAddresses. The cast is raw, so the
 * element type is not checked here.
 */
package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

import java.util.List;

final class DeliverListAction implements Action1 {
  private final SelectAddressContract.SelectAddressView listener;

  private DeliverListAction(SelectAddressContract.SelectAddressView listener) {
    this.listener = listener;
  }

  public static Action1 of(SelectAddressContract.SelectAddressView listener) {
    return new DeliverListAction(listener);
  }

  @Override
  public void call(Object p1) {
    listener.showAddresses((List)p1);
  }
}
