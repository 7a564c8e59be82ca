/*
 * Shared stateless Func1. Each response is cast to ItemList and its getItems result is returned,
 * and a non-ItemList input fails the cast.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ResponseUnwrapper implements Func1 {
  private static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

  private ResponseUnwrapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object response) {
    return ((ItemList) response).getItems();
  }
}
