/*
 * Untyped Action1 that casts each emitted value to a raw List and passes it to the presenter's
 * onRefreshDone.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import java.util.List;

final class ListConsumer implements rx.functions.Action1 {
  private final BankPresenterImpl owner;

  private ListConsumer(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Action1 create(BankPresenterImpl owner) {
    return new ListConsumer(owner);
  }

  @Override
  public void call(Object x) {
    owner.onRefreshDone((List) x);
  }
}
