package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.event.AddressRecord;

/**
 * Casts each bus event to AddressRecord and passes it to onSelectionChanged, which adds its
 * address to the view.
 */
final class AddressRecordEventCallback implements d.c.b_2 {

  private final ManageAddressPresenter presenter;

  private AddressRecordEventCallback(ManageAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(ManageAddressPresenter presenter) {
    return new AddressRecordEventCallback(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onSelectionChanged((AddressRecord) o);
  }
}
