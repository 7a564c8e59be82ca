/*
 * Reports the list from the first-page branch of the presenter's page load to onAddressesReady,
 * which hides the loading indicator.
 */
package com.veldazo.sunshine.ui.user.address;

import java.util.List;

final class AddressesReadyCallback implements rx.functions.Action1 {

  private final ManageAddressPresenter presenter;

  private AddressesReadyCallback(ManageAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ManageAddressPresenter presenter) {
    return new AddressesReadyCallback(presenter);
  }

  @Override
  public void call(Object o) {
    // The list is not read by onAddressesReady; the call only marks the load as finished.
    presenter.onAddressesReady((List) o);
  }
}
