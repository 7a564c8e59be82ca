/*
 * Predicate-style Func1 that returns AddressListAdapter.isSameAddress for the captured address and
 * each emitted one.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Func1;

final class SelectAddressFunc implements Func1 {
  private final AddressInfo address;

  private SelectAddressFunc(AddressInfo address) {
    this.address = address;
  }

  public static Func1 of(AddressInfo address) {
    return new SelectAddressFunc(address);
  }

  @Override
  public Object call(Object p1) {
    return AddressListAdapter.isSameAddress(address, (AddressInfo)p1);
  }
}
