/*
 * Untyped Action1 that casts each emitted value to a raw List and passes it to the presenter's
 * onArticlesLoaded.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import java.util.List;

final class ListHandler implements rx.functions.Action1 {
  private final BankPresenterImpl owner;

  private ListHandler(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Action1 create(BankPresenterImpl owner) {
    return new ListHandler(owner);
  }

  @Override
  public void call(Object x) {
    owner.onArticlesLoaded((List) x);
  }
}
