package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds no state, so one shared instance serves every caller. It passes each ApiResponse to the
 * static notifyAddressChanged.
 */
final class AddressResultSingleton implements rx.functions.Action1 {

  private static final AddressResultSingleton INSTANCE = new AddressResultSingleton();

  private AddressResultSingleton() {
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    EditAddressPresenter.notifyAddressChanged((ApiResponse) o);
  }
}
