/*
 * A filter step that accepts a loaded ItemList only when the captured page number is above 1.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ItemList;

final class AddressNextPageFunction implements rx.functions.Func1 {

  private final int page;

  private AddressNextPageFunction(int page) {
    this.page = page;
  }

  public static rx.functions.Func1 create(int page) {
    return new AddressNextPageFunction(page);
  }

  @Override
  public Object call(Object o) {
    // Depends only on page, so page 1 yields false and page 3 yields true whatever the list holds.
    return ManageAddressPresenter.isMultiple(page, (ItemList) o);
  }
}
