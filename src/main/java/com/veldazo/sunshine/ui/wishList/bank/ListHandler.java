package com.veldazo.sunshine.ui.wishList.bank;

import java.util.List;

/**
 * Forwards a List to owner.onArticlesLoaded; a non-List input throws ClassCastException.
 */
final class ListHandler implements d.c.b_2 {
  private final BankPresenterImpl owner;

  private ListHandler(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static d.c.b_2 create(BankPresenterImpl owner) {
    return new ListHandler(owner);
  }

  @Override
  public void call(Object x) {
    owner.onArticlesLoaded((List) x);
  }
}
