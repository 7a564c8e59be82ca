/*
 * Holds one address and hands it, together with each emitted value, to
 * AddressListAdapter.postDefaultEvent.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

final class AddressRemoveAction implements rx.functions.Action1 {

  private final AddressInfo address;

  private AddressRemoveAction(AddressInfo address) {
    this.address = address;
  }

  public static rx.functions.Action1 create(AddressInfo address) {
    return new AddressRemoveAction(address);
  }

  @Override
  public void call(Object o) {
    // Only null passes the cast to Void, so any non-null emission throws ClassCastException.
    AddressListAdapter.postDefaultEvent(address, (Void) o);
  }
}
