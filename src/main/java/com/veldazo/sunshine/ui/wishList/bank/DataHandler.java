/*
 * Adapts an untyped Action1 to the presenter's onLoadFinished, casting each emitted value to
 * ItemList; a value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.data.ItemList;

final class DataHandler implements rx.functions.Action1 {
  private final BankPresenterImpl owner;

  private DataHandler(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Action1 create(BankPresenterImpl owner) {
    return new DataHandler(owner);
  }

  @Override
  public void call(Object x) {
    owner.onLoadFinished((ItemList) x);
  }
}
