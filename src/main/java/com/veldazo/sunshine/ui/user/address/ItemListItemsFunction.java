/*
 * Maps a loaded ItemList to its items, so later steps work on the plain address list.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ItemList;

final class ItemListItemsFunction implements rx.functions.Func1 {

  /**
   * Holds no state, so one shared instance serves every stream.
   */
  private static final ItemListItemsFunction INSTANCE = new ItemListItemsFunction();

  private ItemListItemsFunction() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return ((ItemList) o).getItems();
  }
}
