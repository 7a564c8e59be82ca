/*
 * Shared stateless Func1 that maps an emitted ItemList to its getItems() value, used on the
 * presenter's later-page search branch.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.ItemList;

final class ExtractDataFunc implements rx.functions.Func1 {

  private static final ExtractDataFunc INSTANCE = new ExtractDataFunc();

  private ExtractDataFunc() {}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object value) {
    return ((ItemList) value).getItems();
  }
}
