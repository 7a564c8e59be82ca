/*
 * Captures one AddressInfo and, on each emission, passes it to postEditEvent; the emitted value is
 * cast to Void, so only null gets through.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

final class ConfirmAddressAction implements Action1 {
  private final AddressInfo address;

  private ConfirmAddressAction(AddressInfo address) {
    this.address = address;
  }

  public static Action1 of(AddressInfo address) {
    return new ConfirmAddressAction(address);
  }

  @Override
  public void call(Object p1) {
    AddressListAdapter.postEditEvent(address, (Void)p1);
  }
}
