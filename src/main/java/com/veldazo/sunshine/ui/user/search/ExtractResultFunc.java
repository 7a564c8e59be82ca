package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.ItemList;

/**
 * Shared, stateless instance that maps an ItemList to its items for the first-page chain.
 */
final class ExtractResultFunc implements d.c.e_2 {

  private static final ExtractResultFunc INSTANCE = new ExtractResultFunc();

  private ExtractResultFunc() {}

  public static d.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object value) {
    return ((ItemList) value).getItems();
  }
}
