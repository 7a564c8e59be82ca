/*
 * Func1 bound to one presenter that casts each value to ItemList and returns the presenter's
 * isFirstPage result for that list.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.data.ItemList;

final class SunDataMapper implements rx.functions.Func1 {
  private final BankPresenterImpl owner;

  private SunDataMapper(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Func1 create(BankPresenterImpl owner) {
    return new SunDataMapper(owner);
  }

  @Override
  public Object call(Object x) {
    return owner.isFirstPage((ItemList) x);
  }
}
