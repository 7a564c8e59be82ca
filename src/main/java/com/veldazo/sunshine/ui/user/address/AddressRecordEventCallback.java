/*
 * Forwards each AddressRecord event from the bus to the presenter's onSelectionChanged, which adds
 * the event's address to the view.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.event.AddressRecord;

final class AddressRecordEventCallback implements rx.functions.Action1 {

  private final ManageAddressPresenter presenter;

  private AddressRecordEventCallback(ManageAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ManageAddressPresenter presenter) {
    return new AddressRecordEventCallback(presenter);
  }

  @Override
  public void call(Object o) {
    // Any other event type throws ClassCastException here.
    presenter.onSelectionChanged((AddressRecord) o);
  }
}
