package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.data.ItemList;

/**
 * Hands an ItemList to owner.showErrorMessage; a non-ItemList input throws ClassCastException.
 */
final class DataCallback implements d.c.b_2 {
  private final BankPresenterImpl owner;

  private DataCallback(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static d.c.b_2 create(BankPresenterImpl owner) {
    return new DataCallback(owner);
  }

  @Override
  public void call(Object x) {
    owner.showErrorMessage((ItemList) x);
  }
}
