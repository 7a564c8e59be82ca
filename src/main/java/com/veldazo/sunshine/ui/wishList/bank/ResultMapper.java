/*
 * Func1 bound to one presenter: each value is cast to ItemList and mapped to whatever the
 * presenter's hasMorePages returns for it.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.data.ItemList;

final class ResultMapper implements rx.functions.Func1 {
  private final BankPresenterImpl owner;

  private ResultMapper(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Func1 create(BankPresenterImpl owner) {
    return new ResultMapper(owner);
  }

  @Override
  public Object call(Object x) {
    return owner.hasMorePages((ItemList) x);
  }
}
