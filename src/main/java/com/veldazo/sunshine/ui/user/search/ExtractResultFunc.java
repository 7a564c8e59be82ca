/*
 * Shared stateless Func1 mapping each emitted ItemList to its getItems() value, used on the
 * presenter's first-page search branch before the users are shown.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.ItemList;

final class ExtractResultFunc implements rx.functions.Func1 {

  private static final ExtractResultFunc INSTANCE = new ExtractResultFunc();

  private ExtractResultFunc() {}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object value) {
    return ((ItemList) value).getItems();
  }
}
