/*
 * Shared stateless Func1 that casts each value to a raw List and returns BankPresenterImpl's
 * static isListEmpty result for it.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import java.util.List;

final class ListTransformer implements rx.functions.Func1 {
  private static final ListTransformer INSTANCE = new ListTransformer();

  private ListTransformer() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object x) {
    return BankPresenterImpl.isListEmpty((List) x);
  }
}
