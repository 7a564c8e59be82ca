package com.veldazo.sunshine.ui.user.address;

import java.util.List;

/**
 * Adds each later page to the cached list through appendAddresses. That list must already be
 * stored.
 */
final class AddressAppendCallback implements d.c.b_2 {

  private final ManageAddressPresenter presenter;

  private AddressAppendCallback(ManageAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(ManageAddressPresenter presenter) {
    return new AddressAppendCallback(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.appendAddresses((List) o);
  }
}
