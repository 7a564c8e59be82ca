package com.veldazo.sunshine.ui.main.wishList;

import java.util.List;

/**
 * Returns true only for an empty list, by delegating to WishListPresenterImpl2.isListEmpty.
 */
final class ListEmptyFunc implements d.c.e_2 {
  private static final ListEmptyFunc INSTANCE = new ListEmptyFunc();

  private ListEmptyFunc(){}

  public static d.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return WishListPresenterImpl2.isListEmpty((List) object);
  }
}
