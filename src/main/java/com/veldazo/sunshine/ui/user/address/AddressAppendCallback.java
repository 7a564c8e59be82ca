/*
 * Passes each list emitted by an address stream to the presenter's appendAddresses, which adds it
 * to the presenter's cached address list.
 */
package com.veldazo.sunshine.ui.user.address;

import java.util.List;

final class AddressAppendCallback implements rx.functions.Action1 {

  private final ManageAddressPresenter presenter;

  private AddressAppendCallback(ManageAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ManageAddressPresenter presenter) {
    return new AddressAppendCallback(presenter);
  }

  @Override
  public void call(Object o) {
    // Raw cast; a value that is not a List throws ClassCastException.
    presenter.appendAddresses((List) o);
  }
}
