/*
 * Adapts an untyped RxJava Action1 to the owning presenter: each emitted value is cast to ItemList
 * and passed to showErrorMessage.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.data.ItemList;

final class DataCallback implements rx.functions.Action1 {
  private final BankPresenterImpl owner;

  private DataCallback(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Action1 create(BankPresenterImpl owner) {
    return new DataCallback(owner);
  }

  @Override
  public void call(Object x) {
    owner.showErrorMessage((ItemList) x);
  }
}
