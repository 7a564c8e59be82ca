/*
 * Singleton RxJava function that maps each emitted ItemList to the list returned by its getItems,
 * which lets a response stream carry only its payload.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

final class ResponseDataFunc implements rx.functions.Func1 {
  private static final ResponseDataFunc INSTANCE = new ResponseDataFunc();

  private ResponseDataFunc(){}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return ((ItemList) object).getItems();
  }
}
