/*
 * Singleton RxJava function that treats each emitted value as a List and reports, through
 * WishListPresenterImpl2.isListEmpty, whether it has no elements.
 */
package com.veldazo.sunshine.ui.main.wishList;

import java.util.List;

final class ListEmptyFunc implements rx.functions.Func1 {
  private static final ListEmptyFunc INSTANCE = new ListEmptyFunc();

  private ListEmptyFunc(){}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return WishListPresenterImpl2.isListEmpty((List) object);
  }
}
