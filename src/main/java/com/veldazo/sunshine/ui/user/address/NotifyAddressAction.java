/*
 * Passes each emitted AddressInfo to the captured adapter's refreshAddress; any other value fails
 * the cast.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

final class NotifyAddressAction implements Action1 {
  private final AddressListAdapter adapter;

  private NotifyAddressAction(AddressListAdapter adapter) {
    this.adapter = adapter;
  }

  public static Action1 of(AddressListAdapter adapter) {
    return new NotifyAddressAction(adapter);
  }

  @Override
  public void call(Object p1) {
    adapter.refreshAddress((AddressInfo)p1);
  }
}
