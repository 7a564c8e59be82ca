/*
 * Stateless Func1 held as one shared instance; it casts each value to ItemList and returns its
 * getItems() result.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.data.ItemList;

final class ResultExtractor implements rx.functions.Func1 {
  private static final ResultExtractor INSTANCE = new ResultExtractor();

  private ResultExtractor() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object x) {
    return ((ItemList) x).getItems();
  }
}
