/*
 * Hands each emitted address list to the view's showAddresses, the first-page branch's final step.
 */
package com.veldazo.sunshine.ui.user.address;

import java.util.List;

final class ShowAddressesCallback implements rx.functions.Action1 {

  private final AddressContract.View2 view;

  private ShowAddressesCallback(AddressContract.View2 view) {
    this.view = view;
  }

  public static rx.functions.Action1 create(AddressContract.View2 view) {
    return new ShowAddressesCallback(view);
  }

  @Override
  public void call(Object o) {
    // Raw cast to List; a non-List value throws ClassCastException.
    view.showAddresses((List) o);
  }
}
