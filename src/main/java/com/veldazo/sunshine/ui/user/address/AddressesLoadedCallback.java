/*
 * Reports the list from the page-above-1 branch of the presenter's page load to onAddressesLoaded,
 * which hides the loading indicator.
 */
package com.veldazo.sunshine.ui.user.address;

import java.util.List;

final class AddressesLoadedCallback implements rx.functions.Action1 {

  private final ManageAddressPresenter presenter;

  private AddressesLoadedCallback(ManageAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ManageAddressPresenter presenter) {
    return new AddressesLoadedCallback(presenter);
  }

  @Override
  public void call(Object o) {
    // The list itself is not used by onAddressesLoaded; only its arrival matters.
    presenter.onAddressesLoaded((List) o);
  }
}
