/*
 * A stateless shared Func1 that maps an ItemList to its getItems result.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ResultExtractor implements Func1 {
  private static final ResultExtractor INSTANCE = new ResultExtractor();

  private ResultExtractor() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return ((ItemList)p1).getItems();
  }
}
