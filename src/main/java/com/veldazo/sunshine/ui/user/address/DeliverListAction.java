package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

import java.util.List;

/**
 * Sends the emitted List to a ListListener rather than the presenter; the raw cast leaves elements
 * unchecked.
 */
final class DeliverListAction implements Action1 {
  private final AddressSelectContract.ListListener listener;

  private DeliverListAction(AddressSelectContract.ListListener listener) {
    this.listener = listener;
  }

  public static Action1 of(AddressSelectContract.ListListener listener) {
    return new DeliverListAction(listener);
  }

  @Override
  public void call(Object p1) {
    listener.showAddresses((List)p1);
  }
}
