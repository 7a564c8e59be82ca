/*
 * Sends each emitted value, cast to a raw List, straight to the view's appendArticles without
 * going through the presenter; the view is fixed at creation.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import java.util.List;

final class ListDelegate implements rx.functions.Action1 {
  private final BankContract.BankView delegate;

  private ListDelegate(BankContract.BankView delegate) {
    this.delegate = delegate;
  }

  public static rx.functions.Action1 create(BankContract.BankView delegate) {
    return new ListDelegate(delegate);
  }

  @Override
  public void call(Object x) {
    delegate.appendArticles((List) x);
  }
}
