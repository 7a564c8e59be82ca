/*
 * A stateless Func1 shared as one instance. It casts each value to ItemList and returns its
 * getItems() result.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.data.ItemList;

final class DataExtractor implements rx.functions.Func1 {
  private static final DataExtractor INSTANCE = new DataExtractor();

  private DataExtractor() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object x) {
    return ((ItemList) x).getItems();
  }
}
